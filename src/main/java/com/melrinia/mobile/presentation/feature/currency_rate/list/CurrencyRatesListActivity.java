/*
 * Shows the currency rate list as a Compose screen under a toolbar and acts as the view for
 * ContractorListPresenter. The presenter is injected, attached in onPostCreate and detached in
 * onDestroy. In between, it pushes data through showTitle, showItems, showEmptyState and
 * setRefreshing, and each of these replaces one field of an immutable state held in a Compose
 * MutableState. The composable content reads that state, so each replacement re-renders the
 * screen, and its refresh callback routes back to the presenter. The settings menu item launches
 * the settings screen for a result, and any return from it asks the presenter to refresh.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import databinding.ActivityComposeTypeThirdBinding;

import app.resource.ids.DrawableRes;
import resources.MenuIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

import app.contractor.mvp.ContractorListPresenter;
import app.contractor.mvp.ContractorListView;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsActivity;

import currencyrate.CurrencyRateInfoItemModel;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.di.AppComponent;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.collections.immutable.ExtensionsKt;

import app.ui.base.BindingActivity;

import app.ui.compose.ComposeScaffold;

import app.currencyrates.CurrencyRatesListScreenKt;

public final class CurrencyRatesListActivity extends BindingActivity<ActivityComposeTypeThirdBinding> implements ContractorListView {

    public static final Launcher Companion = new Launcher(null);

    public static final int composeBits = 8;

    @Inject
    public ContractorListPresenter presenter;

    /**
     * Structural equality means that setting a state equal to the current one, by
     * CurrencyRatesListState.equals, counts as no change and triggers no recomposition.
     */
    private final MutableState<CurrencyRatesListState> stateHolder = SnapshotStateKt.mutableStateOf(CurrencyRatesListState.DEFAULT.createDefault(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Registered as a field initializer, so it happens during construction, before the activity
     * starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new StartActivityForResult(), it -> onActivityResult$lambda$0(this, it));

    /* compiled from: CurrencyRatesListActivity.kt */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Launcher() {
        }

        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, (Class<?>) CurrencyRatesListActivity.class);
        }
    }

    public CurrencyRatesListActivity() {
        super(CurrencyRatesBindingInflater.INSTANCE);
    }

    /**
     * Static accessor that lets the composable lambdas in onCreate read the private state; reading
     * it during composition subscribes that scope to later changes.
     */
    public static final CurrencyRatesListState getStateOf(CurrencyRatesListActivity activity) {
        return activity.getState();
    }

    private static final boolean onMenuItemClicked$lambda$1(CurrencyRatesListActivity currencyRatesListActivity, MenuItem it) {
        Intrinsics.checkNotNull(it);
        return currencyRatesListActivity.handleOptionsItem(it);
    }

    private static final void onNavigationClicked$lambda$2(CurrencyRatesListActivity this$0, View view) {
        this$0.getRouter().back();
    }

    /**
     * Runs for every return from the settings screen, whatever the result code, and reloads rates
     * through the presenter.
     */
    private static final void onActivityResult$lambda$0(CurrencyRatesListActivity this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.getPresenter().onRefreshRates();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Fills the presenter field; getPresenter throws until this has run.
        component.getListComponent().inject(this);
    }

    @Override
    public void showItems(List<CurrencyRateInfoItemModel> rates) {
        Intrinsics.checkNotNullParameter(rates, "rates");
        // Mask 13 (bits 1, 4, 8) keeps the date and both flags and replaces only the rates,
        // converted to an immutable list.
        setState(CurrencyRatesListState.copy$default(getState(), null, ExtensionsKt.toImmutableList(rates), false, false, 13, null));
    }

    public final ContractorListPresenter getPresenter() {
        ContractorListPresenter contractorListPresenter = this.presenter;
        // The presenter field is late-initialised: reading it before injection throws via
        // throwUninitializedPropertyAccessException, so the trailing return null is never reached.
        if (contractorListPresenter != null) {
            return contractorListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showTitle(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Mask 14 (bits 2, 4, 8) replaces only the date that the screen shows as its header title.
        setState(CurrencyRatesListState.copy$default(getState(), date, null, false, false, 14, null));
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        // Mask 7 (bits 1, 2, 4) replaces only refreshing; for example, setRefreshing(true) on the
        // default state yields a state that differs only in that flag.
        setState(CurrencyRatesListState.copy$default(getState(), null, null, false, isRefresh, 7, null));
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // Mask 11 (bits 1, 2, 8) replaces only isRateEmpty and leaves the current rates in place,
        // so the flag and the list are set independently.
        setState(CurrencyRatesListState.copy$default(getState(), null, null, isEmpty, false, 11, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComposeTypeThirdBinding binding = getBinding();
        binding.toolbar.setTitle(StringIds.currency_rates_title);
        binding.toolbar.inflateMenu(MenuIds.menu_currency_rates);
        binding.toolbar.setNavigationIcon(DrawableRes.ic_back);
        binding.toolbar.setOnMenuItemClickListener(it -> onMenuItemClicked$lambda$1(this, it));
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClicked$lambda$2(this, view));
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2016851063, true, new Function2() {

            public final void render(Composer composer, int i) {
                // Skips the body only when the low two bits of the changed mask equal 2 and the
                // composer allows skipping; any other mask runs it.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2016851063, i, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListActivity.onCreate.<anonymous>.<anonymous> (CurrencyRatesListActivity.kt:61)");
                }
                ComposeScaffold.Scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(1281467944, true, new Function2() {

                    public final void render(Composer composer2, int i2) {
                        if ((i2 & 3) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1281467944, i2, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (CurrencyRatesListActivity.kt:62)");
                        }
                        // The state is read inside the innermost lambda, so a state change
                        // recomposes this scope and hands the new state to
                        // CurrencyRatesListScreen.
                        CurrencyRatesListState state = CurrencyRatesListActivity.getStateOf(CurrencyRatesListActivity.this);
                        ContractorListPresenter ratesPresenter = CurrencyRatesListActivity.this.getPresenter();
                        // Keeps the refresh callback until the presenter changes.
                        composer2.startReplaceGroup(-821066001);
                        // changed compares the presenter with the one seen in the previous
                        // composition. If it differs, or nothing was remembered yet (Empty), a new
                        // RefreshRatesReference is built and stored.
                        boolean zR = composer2.changed(ratesPresenter);
                        Object objX = composer2.rememberedValue();
                        if (zR || objX == Composer.Companion.getEmpty()) {
                            objX = new RefreshRatesReference(ratesPresenter);
                            composer2.updateRememberedValue(objX);
                        }
                        composer2.endReplaceGroup();
                        CurrencyRatesListScreenKt.CurrencyRatesListScreen(state, (Function0) objX, composer2, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        render((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate; both go through getPresenter, so both throw if
        // injection never happened.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaches after super.onPostCreate, by which point onCreate has set up the toolbar and
        // the compose content that the state setters feed.
        getPresenter().attachView(this);
    }

    /** Screen navigation: back leaves this screen as the system back does. */
    private final CurrencyRatesListActivity getRouter() {
        return this;
    }

    private final void back() {
        // Goes through the back dispatcher, so registered back callbacks run before the default
        // back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private final CurrencyRatesListState getState() {
        return (CurrencyRatesListState) this.stateHolder.getValue();
    }

    private final void setState(CurrencyRatesListState currencyRatesListState) {
        this.stateHolder.setValue(currencyRatesListState);
    }

    private final boolean handleOptionsItem(MenuItem menuItem) {
        // Only the settings item is handled here: it opens settings for a result and returns true.
        // Every other item falls through to the default onOptionsItemSelected handling.
        if (menuItem.getItemId() == ResourceIds.action_settings) {
            this.resultLauncher.launch(CurrencyRatesSettingsActivity.Companion.createIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
