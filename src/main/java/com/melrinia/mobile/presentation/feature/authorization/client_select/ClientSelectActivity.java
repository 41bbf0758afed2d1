/*
 * Shows a list of clients to choose from and acts as the view for ClientSelectPresenter. The
 * launcher puts an access token, an internal id, a password and an optional deep-link parameter
 * into the Intent. injectComponent reads them back and passes them to the injection component that
 * is built and injected into this activity. onPostCreate then attaches the view and wires the
 * list, toolbar, instructions button and back press. From there the presenter drives the screen
 * through the view methods for progress, client items, empty state, warnings dialog, instructions
 * and navigation. Item clicks, button clicks and dialog results return to the presenter through
 * small function-reference handlers.
 */
package com.melrinia.mobile.presentation.feature.authorization.client_select;

import app.di.AppComponent;
import injection.ClientSelectComponent;
import app.session.SessionManager;

import databinding.ActivityClientSelectBinding;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import util.DialogHost;
import utils.RecyclerViewUtils;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.firebase.PushProcessingIntentService;
import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import app.settings2.NotificationsType;

import clientselect.ClientSelectPresenter;
import clientselect.ClientSelectView;

import model.WarningItemModel;
import items.ListItem;
import instructions.TypeItem;

import app.clients.ClientAdapter;
import adapters.CardPagerAdapter;
import deeplink.DeepLinkParam;

import ui.dialog.WarningsDialog;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.IntentHelper;

import app.binding2.ActivityExtensionsKt;
import app.binding2.ViewExtensions;

import app.ui.base.BindingActivity;

public final class ClientSelectActivity extends BindingActivity<ActivityClientSelectBinding>
        implements ClientSelectView {

    public static final ClientSelectLauncher launcher = new ClientSelectLauncher();
    /** The same launcher, under the name other screens use. */
    public static final ClientSelectLauncher Companion = launcher;

    public static final int VERTICAL_SPACING;

    /**
     * Nothing in this class assigns it except injection. Read it through getPresenter, which
     * throws if injectComponent has not run.
     */
    public ClientSelectPresenter presenter;

    /**
     * Used only by checkNotifications, through getSessionManager, which throws if injection has
     * not set it.
     */
    public SessionManager sessionManager;

    /**
     * Built on the first getAdapter call, not at construction, because createAdapter reads the
     * presenter, and the presenter does not exist until injection has run.
     */
    private final Lazy adapter = LazyKt.lazy(() -> {
        return createAdapter(this);
    });

    public ClientSelectActivity() {
        super(BindingInflater.INSTANCE);

    }

    /**
     * Builds a card pager adapter with a single delegate, a ClientAdapter whose clicks reach the
     * presenter through ClientClickHandler. The presenter is captured when the adapter is built,
     * so it must already be injected at that point.
     */
    private static final CardPagerAdapter createAdapter(ClientSelectActivity activity) {
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter
                .ThesaurusAdapterBuilder();
        ClientAdapter clientAdapter = new ClientAdapter();
        clientAdapter.setOnClick(new ClientClickHandler(activity.getPresenter()));
        return builder.addDelegate(clientAdapter).build();
    }

    private final CardPagerAdapter getAdapter() {
        return (CardPagerAdapter) this.adapter.getValue();
    }

    /**
     * Registered in onPostCreate as the back-press handler. It asks the presenter to retry and
     * returns Unit, as the Kotlin function type requires.
     */
    private static final Unit onRetryRequested(ClientSelectActivity activity) {
        activity.getPresenter().retry();
        return Unit.INSTANCE;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = this.getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        // A missing Intent, a missing extras bundle or a missing key all fall through to the same
        // IllegalStateException, so the message does not say which value was absent.
        String accountToken = extras != null ? extras.getString("EXTRA_KEY_ACCOUNT_ACCESS_TOKEN") : null;
        if (accountToken == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440");
        }
        // extras cannot be null here, because a null bundle would already have failed the token
        // check.
        String internalId = extras.getString("EXTRA_KEY_INTERNAL_ID");
        if (internalId == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440");
        }
        String password = extras.getString("EXTRA_KEY_PASSWORD");
        if (password == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440");
        }
        ClientSelectComponent.Builder builder = component.clientSelectComponentBuilder()
                .accountToken(accountToken).internalId(internalId).password(password);
        DeepLinkParam deepLinkParam;
        // API 33 added the typed getParcelableExtra overload. Older versions use the untyped call
        // and keep the value only if it is a DeepLinkParam, so a value of another type becomes
        // null instead of causing a crash. Null is an accepted value, since the deep link is
        // optional.
        if (Build.VERSION.SDK_INT >= 33) {
            deepLinkParam = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkParam.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
            deepLinkParam = parcelableExtra instanceof DeepLinkParam ? (DeepLinkParam) parcelableExtra : null;
        }

        // This is the only place the component injects into the activity, so it must run before
        // any call to getPresenter or getSessionManager.
        builder.deepLinkParams(deepLinkParam).build().inject(this);
    }

    @Override
    public void openInstructions() {
        // Opens the instructions screen for the EMPLOYEES_ACCESS topic.
        this.startActivity(InstructionsActivity.launcher.createIntent(ActivityExtensionsKt.getContext(this),
                TypeItem.EMPLOYEES_ACCESS));
    }

    @Override
    public void openInstructionFile(File instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        IntentHelper.INSTANCE.openFile(instruction, this);
    }

    @Override
    public void showWarnings(List<? extends WarningItemModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Each call creates a new dialog, and its item action is wired back to the presenter's
        // onWarningDialogResult through WarningResultHandler.
        WarningsDialog dialog = WarningsDialog.Companion.newInstance(items);
        dialog.setOnItemAction(new WarningResultHandler(this.getPresenter()));
        dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    /**
     * Throws UninitializedPropertyAccessException naming presenter if injection has not set the
     * field. The return null after that call is never reached.
     */
    public final ClientSelectPresenter getPresenter() {
        ClientSelectPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final SessionManager getSessionManager() {
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager != null) {
            return sessionManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            return null;
        }
    }

    @Override
    public void showProgress(boolean show) {
        FrameLayout flProgress = this.getBinding().flProgress;
        Intrinsics.checkNotNullExpressionValue(flProgress, "flProgress");
        ViewExtensions.setVisible(flProgress, show);
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void showClients(List<? extends ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the adapter's items with the presenter's list. This method does not switch the
        // empty-state views, so an empty list alone does not show the empty message.
        this.getAdapter().setItems(items);
    }

    @Override
    public void showEmptyState(boolean visible) {
        // The title is set on every call, whichever way visible goes, by formatting TITLE into
        // TITLE_FORMAT.
        this.getBinding().title.setText(this.getString(ResourceIds2.TITLE_FORMAT, this.getString(ResourceIds2.TITLE)));
        RecyclerView rvClients = this.getBinding().rvClients;
        Intrinsics.checkNotNullExpressionValue(rvClients, "rvClients");
        // The list and the empty message are switched as opposites: visible true hides the list
        // and shows the message, and false does the reverse.
        ViewExtensions.setVisibleOrGone(rvClients, !visible);
        LinearLayout lnEmptyMessage = this.getBinding().lnEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(lnEmptyMessage, "lnEmptyMessage");
        ViewExtensions.setVisibleOrGone(lnEmptyMessage, visible);
    }

    @Override
    public void checkNotifications(boolean loggedOff) {
        if (this.getSessionManager().isLoggedIn()) {
            DialogHost.tagOf(this);
        } else if (loggedOff) {
            NotificationsType notificationType = NotificationsType.STD;
            PushProcessingIntentService.Companion companion = PushProcessingIntentService.COMPANION;
            companion.enqueueWork(this, companion.createIntent(notificationType));
        }

    }

    @Override
    public void openNavigation(DeepLinkParam deepLinkParam) {
        // deepLinkParam is passed to the navigation screen unchanged and is not checked for null.
        this.startActivity(NavigationActivity.launcher.createIntent(this, deepLinkParam));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getPresenter().onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This needs the injected presenter. The adapter set on the list below is created on its
        // first use and captures this same presenter.
        this.getPresenter().attachView(this);
        ActivityClientSelectBinding binding = this.getBinding();
        binding.rvClients.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView rvClients = binding.rvClients;
        Intrinsics.checkNotNullExpressionValue(rvClients, "rvClients");
        RecyclerViewUtils.addSpacing(rvClients);
        binding.rvClients.setAdapter(this.getAdapter());
        this.setupToolbar(binding.toolbar);
        // getSupportActionBar is read after setupToolbar, and it is read again before the
        // indicator is set. Either read may return null, and then that step is skipped.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(DrawableRes.HOME_INDICATOR);
        }

        Button btnInstructions = binding.btnInstructions;
        Intrinsics.checkNotNullExpressionValue(btnInstructions, "btnInstructions");
        // The instructions button reaches presenter.onInstructionsButtonClicked through
        // InstructionsClickHandler.
        ViewExtensions.setOnClick(btnInstructions, new InstructionsClickHandler(this.getPresenter()));
        this.setBackPressHandler(() -> {
            return onRetryRequested(this);
        });
    }

    /**
     * Writes the values under the keys that injectComponent reads. The three strings must be
     * non-null, while deepLinkParam may be null.
     */
    public static final class ClientSelectLauncher {
        public final Intent createIntent(Context ctx, String accountToken,
                                         String internalId, String password,
                                         DeepLinkParam deepLinkParam) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(accountToken, "accountToken");
            Intrinsics.checkNotNullParameter(internalId, "internalId");
            Intrinsics.checkNotNullParameter(password, "password");
            Intent intent = new Intent(ctx, ClientSelectActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT_ACCESS_TOKEN", accountToken);
            intent.putExtra("EXTRA_KEY_INTERNAL_ID", internalId);
            intent.putExtra("EXTRA_KEY_PASSWORD", password);
            // A null deepLinkParam is still put under its key, and injectComponent then reads null
            // back for it.
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", deepLinkParam);
            return intent;
        }

        /** Kotlin's default-argument form: mask bit 16 leaves deepLinkParam at its default, null. */
        public static /* synthetic */ Intent createIntentWithDefaults(ClientSelectLauncher launcher, Context ctx,
                String accountToken, String internalId, String password, DeepLinkParam deepLinkParam, int mask, Object marker) {
            // For example, mask 16 sends null even when a deepLinkParam is passed, while mask 0
            // keeps the value that was passed.
            return launcher.createIntent(ctx, accountToken, internalId, password, (mask & 16) != 0 ? null : deepLinkParam);
        }
    }

    static {
        VERTICAL_SPACING = 8;
    }
}
