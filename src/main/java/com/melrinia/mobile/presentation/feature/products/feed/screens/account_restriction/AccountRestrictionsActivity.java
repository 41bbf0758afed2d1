/*
 * Shows the restrictions on one account in Compose. injectComponent gives the injector the account
 * id, number and currency from the intent, and onCreate sets the toolbar and the Compose content.
 * The presenter, reached through the injected ActivityHolder, is attached in onPostCreate. It
 * pushes RestrictionsState values through showState into a Compose MutableState, which the
 * composed screen reads. Expanding or collapsing an item goes back to the presenter through
 * onExpandStateChange.
 */
package com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.binding.ActivityComposeTypeFirstBinding;
import app.di.AppComponent;
import app.resource.ids.DrawableRes;
import app.restrictions.AccountRestrictionsPresenter;
import app.restrictions.AccountRestrictionsView;
import app.restrictions.RestrictionItem;
import app.restrictions.RestrictionsState;
import app.restrictions.di.ActivityHolder;
import app.ui.base.BindingActivity;
import app.ui.compose.ComposeScaffold;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import rennovan.RennoVanScreenKt;

/**
 * The restrictions on one account (arrests, suspensions), opened from the account's card in the feed. The
 * title is the account number; the list is RennoVanScreenKt.AccountRestrictionsScreen over the presenter's state.
 */
public final class AccountRestrictionsActivity extends BindingActivity<ActivityComposeTypeFirstBinding> implements AccountRestrictionsView {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_ACCOUNT_NUMBER = "EXTRA_ACCOUNT_NUMBER";
    private static final String EXTRA_ACCOUNT_ID = "EXTRA_ACCOUNT_ID";
    private static final String EXTRA_CURRENCY = "EXTRA_CURRENCY";

    /**
     * Set by injection. The presenter is always taken from it instead of being held directly.
     */
    public ActivityHolder holder;

    /**
     * It starts as an empty state. Under the structural equality policy, setting a value equal to
     * the current one does not count as a change.
     */
    private final MutableState<RestrictionsState> state = SnapshotStateKt.mutableStateOf(RestrictionsState.empty(), SnapshotStateKt.structuralEqualityPolicy());

    public AccountRestrictionsActivity() {
        super(ActivityComposeTypeFirstBinding::inflate);
    }

    public final AccountRestrictionsPresenter getPresenter() {
        ActivityHolder holder = this.holder;
        if (holder == null) {
            // Throws, so the null return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("holder");
            return null;
        }
        return holder.getPresenter();
    }

    private String requireExtra(String key) {
        String value = getIntent().getStringExtra(key);
        if (value == null) {
            // A missing extra stops the screen in injectComponent, before onCreate runs.
            throw new IllegalStateException("missing intent extra " + key);
        }
        return value;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // The account id and number are required, while the currency may be null. createIntent
        // does not check the number, so a null number fails here instead.
        appComponent.getAccountRestrictionsInjectorBuilder()
                .setAccountId(requireExtra(EXTRA_ACCOUNT_ID))
                .setTitle(requireExtra(EXTRA_ACCOUNT_NUMBER))
                .setCurrency(getIntent().getStringExtra(EXTRA_CURRENCY))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolbar(getBinding().toolbar);
        setTitle(R.string.account_restrictions_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The account number appears as the subtitle under the fixed title.
            actionBar.setSubtitle(getIntent().getStringExtra(EXTRA_ACCOUNT_NUMBER));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableRes.backArrow);
        }
        // Only forwards to the presenter. Any change to the list comes back as a new state through
        // showState.
        Function2<RestrictionItem, Boolean, Unit> onExpandStateChange = (item, expanded) -> {
            getPresenter().onExpandStateChange(item, expanded);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> screen = (composer, changed) -> {
            // Skips the body when the composer allows skipping and no input changed.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Reading the state during composition makes this screen recompose whenever
                // showState sets a different value.
                RennoVanScreenKt.AccountRestrictionsScreen(this.state.getValue(), onExpandStateChange, composer, 0);
            }
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The restrictions screen is drawn inside the app's shared ComposeScaffold.
                ComposeScaffold.Scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-1312640981, true, screen, composer, 54), composer, 6);
            }
            return Unit.INSTANCE;
        };
        getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1312640980, true, content));
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // The Compose content is set before the presenter is attached, so the first state it
        // pushes is shown.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void showState(RestrictionsState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // May be called before the first frame; the empty initial state is simply replaced.
        this.state.setValue(state);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The screen for the account: its number (the subtitle), id (what is loaded) and currency (of the amounts). */
        public final Intent createIntent(Context context, String accountNumber, String accountId, String currency) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The account id is checked here, but the account number and currency are not, so they
            // may be null in the intent.
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intent intent = new Intent(context, AccountRestrictionsActivity.class);
            intent.putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber);
            intent.putExtra(EXTRA_ACCOUNT_ID, accountId);
            intent.putExtra(EXTRA_CURRENCY, currency);
            return intent;
        }
    }
}
