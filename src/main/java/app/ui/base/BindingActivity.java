/*
 * Base activity that inflates its view binding in onCreate, shows BaseView messages, errors and
 * toasts as InfoDialog dialogs and toasts, and owns a single progress dialog toggled by
 * setProgressVisible. Back presses go through a replaceable handler that decides, together with
 * the fragment back stack, whether the activity finishes. Between onStart and onStop it listens
 * for downloaded app updates from two sources, a lazily created Play Core manager and the RuStore
 * manager held by App, and offers an install snackbar for either. An optional session inactivity
 * timer, set from outside, is checked on resume and reset on user interaction.
 */
package app.ui.base;

import mvp.BaseView;

import app.di.AppComponent;
import app.di.AppComponentProvider;

import dialogs.ConfirmDialogFactory;

import app.error.AppError;

import app.binding2.ActivityExtensionsKt;
import app.binding2.ContextExtensionsKt;

import infodialog.InfoDialog;

import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds2;

import session.SessionInactivityTimer;

import util.DialogHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;

import com.melrinia.mobile.App;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;

@SuppressLint({"Registered"})
public abstract class BindingActivity<B extends androidx.viewbinding.ViewBinding> extends AppCompatActivity implements BaseView {
    // Turns the layout inflater into the binding; invoked once, in onCreate.
    private final Function1<LayoutInflater, B> binder;
    // Null until onCreate assigns it; getBinding throws before then.
    private B binding;
    // Public and left null unless SessionTimerBinder sets it; onResume and onUserInteraction skip
    // the timer while it is null, and getSessionTimer throws.
    public SessionInactivityTimer sessionTimer;
    // Created once in onCreate by createProgressDialog and reused for every show and hide.
    private Dialog progressDialog;
    private final com.google.android.play.core.install.InstallStateUpdatedListener installStateListener;
    // Play Core manager created on first use; the first use is in onStart, with this activity as
    // the context.
    private final Lazy updateFlow = LazyKt.lazy(() -> createUpdateFlow(this));
    // Shared RuStore manager taken from App when the activity object is constructed; its listener
    // is registered in onStart and removed in onStop.
    private final ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager appUpdateManager;
    private final ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener installStateRegistry;
    // Defaults to a handler returning true; a screen swaps it through setBackPressHandler or its
    // aliases, and handleBackPressed reads its result.
    private Function0<? extends Object> backPressHandler;

    public BindingActivity(Function1<? super LayoutInflater, ? extends B> binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.binder = (Function1<LayoutInflater, B>) (Function1) binder;
        // Both update listeners are created once here, so onStop can unregister the very instances
        // that onStart registered.
        this.installStateListener = state -> onInstallStateUpdated(this, state);
        this.appUpdateManager = App.Companion.getInstance().getUpdateManager();
        this.installStateRegistry = state -> onRuStoreInstallStateUpdated(this, state);
        this.backPressHandler = () -> defaultBackPressHandler();
    }

    // No null check on the context here; an application that is not an AppComponentProvider, or
    // one returning a null component, throws IllegalStateException.
    private final AppComponent requireAppComponent() {
        Context applicationContext = getApplicationContext();
        AppComponentProvider appComponentProvider = applicationContext instanceof AppComponentProvider ? (AppComponentProvider) applicationContext : null;
        AppComponent component = appComponentProvider != null ? appComponentProvider.getComponent() : null;
        if (component != null) {
            return component;
        }
        throw new IllegalStateException("Не найден компонент модуля presentation");
    }

    // With this default, an empty back stack finishes the activity, while a non-empty one is
    // popped by one entry instead.
    private static final boolean defaultBackPressHandler() {
        return true;
    }

    // The keyboard is hidden first. The activity finishes only when the handler returns Boolean
    // true and getSupportFragmentManager().popBackStackImmediate() is false. Any non-Boolean result, such as Unit, leaves it open.
    private static final Unit handleBackPressed(BindingActivity<?> activity, OnBackPressedCallback addCallback) {
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        ActivityExtensionsKt.hideSoftInput(activity);
        Object result = activity.backPressHandler.invoke();
        Boolean bool = result instanceof Boolean ? (Boolean) result : null;
        // Example: the default handler returns true; with one fragment entry the pop succeeds and
        // the activity stays open; with no entries the pop returns false and finish runs.
        if (bool != null && bool.booleanValue() && !activity.getSupportFragmentManager().popBackStackImmediate()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    // Play Core query result requested in onStart, so an update already downloaded before the
    // activity started still gets the install snackbar, not only when the state listener fires.
    private static final Unit onAppUpdateInfo(BindingActivity<?> activity, com.google.android.play.core.appupdate.AppUpdateInfo info) {
        // 11: the update has been downloaded
        if (info.installStatus() == 11) {
            activity.showInstallSnackbar(activity.getAppUpdateManager());
        }
        return Unit.INSTANCE;
    }

    // Adapts the Kotlin function to the Play tasks success listener added in onStart.
    private static final void invokeLambda(Function1 function1, Object value) {
        function1.invoke(value);
    }

    // RuStore counterpart of showInstallSnackbar; the snackbar stays until acted on, and its
    // action passes this same snackbar to startFlexibleUpdate so a failed install can show it
    // again.
    private final void showUpdateSnackbar(ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager appUpdateManager) {
        Snackbar snackbar = Snackbar.make(getBinding().getRoot(), getString(ResourceIds2.update_downloaded_message), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(ResourceIds2.update_install_action), view -> startFlexibleUpdate(appUpdateManager, snackbar, view));
        snackbar.setActionTextColor(getColor(ColorRes.snackbar_action));
        snackbar.show();
    }

    // Used for the com.google.android.play.core.appupdate.AppUpdateManager source. Its action completes the install through completeUpdate().
    private final void showInstallSnackbar(com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager) {
        Snackbar snackbar = Snackbar.make(getBinding().getRoot(), getString(ResourceIds2.update_downloaded_message), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(ResourceIds2.update_install_action), view -> completeInstall(appUpdateManager, view));
        snackbar.setActionTextColor(getColor(ColorRes.snackbar_action));
        snackbar.show();
    }

    private static final void completeInstall(com.google.android.play.core.appupdate.AppUpdateManager updateFlow, View view) {
        updateFlow.completeUpdate();
    }

    private static final void startFlexibleUpdate(ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager appUpdateManager, Snackbar snackbar, View view) {
        // A failure goes only to onUpdateError, which shows the snackbar again so the install can be retried.
        appUpdateManager.completeUpdate(new AppUpdateOptions.Builder().appUpdateType(0).build()).addOnFailureListener(e -> onUpdateError(snackbar, e));
    }

    private static final void onUpdateError(Snackbar snackbar, Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        DialogHost.tagOf(snackbar);
        Log.e("BindingActivity", "Update install failed", e);
        snackbar.show();
    }

    private static final void onRuStoreInstallStateUpdated(BindingActivity<?> activity, ru.rustore.sdk.appupdate.model.InstallState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // 1: the update has been downloaded
        if (state.getInstallStatus() == 1) {
            // Passes the RuStore manager field, which startFlexibleUpdate later asks to complete
            // the update.
            activity.showUpdateSnackbar(activity.appUpdateManager);
        }
    }

    // Forces the lazy Play Core manager, creating it on the first call.
    private final com.google.android.play.core.appupdate.AppUpdateManager getAppUpdateManager() {
        return (com.google.android.play.core.appupdate.AppUpdateManager) this.updateFlow.getValue();
    }

    private static final void onInstallStateUpdated(BindingActivity<?> activity, InstallState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            activity.showInstallSnackbar(activity.getAppUpdateManager());
        }
    }

    // Initializer for updateFlow; AppUpdateManagerFactory.create receives this activity as its
    // context.
    private static final com.google.android.play.core.appupdate.AppUpdateManager createUpdateFlow(BindingActivity<?> activity) {
        com.google.android.play.core.appupdate.AppUpdateManager updateFlow = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(updateFlow, "create(...)");
        return updateFlow;
    }

    // Throws UninitializedPropertyAccessException until onCreate has inflated the binding; the
    // return after it is never reached.
    protected final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    // Throws when no timer was set; the callers in this class test the field for null first.
    public final SessionInactivityTimer getSessionTimer() {
        SessionInactivityTimer sessionInactivityTimer = this.sessionTimer;
        if (sessionInactivityTimer != null) {
            return sessionInactivityTimer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionInactivityTimer");
        return null;
    }

    // Empty hook that onCreate calls with the application component before super.onCreate;
    // subclasses override it to inject themselves.
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    @Override
    public void showCancellableError(AppError exception, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        showCancellableMessage(exception.getMessage(this), cancelActionListener);
    }

    @Override
    public void showMessageRes(int stringId) {
        DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, getString(stringId), 0, false, null, 14, null);
        // Shown through the activity's own fragment manager and tagged by DialogHost.tagOf, like
        // every dialog in this class.
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    // Replaces the handler for all later back presses; its result only counts when it is a
    // Boolean.
    public final void setBackPressHandler(Function0<? extends Object> backPressHandler) {
        Intrinsics.checkNotNullParameter(backPressHandler, "<set-?>");
        this.backPressHandler = backPressHandler;
    }

    /** setBackPressHandler under the name some screens call it by. */
    public final void onBackPressed(Function0<? extends Object> backPressHandler) {
        setBackPressHandler(backPressHandler);
    }

    /** setBackPressHandler under another name some screens call it by. */
    public final void setOnBackAction(Function0<? extends Object> backPressHandler) {
        setBackPressHandler(backPressHandler);
    }

    /** setBackPressHandler under the name the SBP new purchase calls it by. */
    public final void setOnBackPressedAction(Function0<? extends Object> backPressHandler) {
        setBackPressHandler(backPressHandler);
    }

    @Override
    public void showCancellableMessageRes(int stringId, final Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, getString(stringId), 0, false, null, 14, null);
        InfoDialog infoDialog = (InfoDialog) dialog;
        infoDialog.setCancelActionListener(cancelActionListener);
        infoDialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void setProgressVisible(boolean show) {
        // Always dismisses first, so two calls with true still leave one visible dialog and false
        // hides it; calling before onCreate created the dialog throws
        // UninitializedPropertyAccessException.
        Dialog dialog = this.progressDialog;
        Dialog dialog2 = null;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            dialog = null;
        }
        dialog.dismiss();
        if (show) {
            Dialog dialog3 = this.progressDialog;
            if (dialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            } else {
                dialog2 = dialog3;
            }
            dialog2.show();
        }
    }

    @Override
    public void showToastRes(int messageResId) {
        ContextExtensionsKt.showToast$default(this, messageResId, 0, 2, null);
    }

    @Override
    public void showCancellableMessage(String message, final Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, message, 0, false, null, 14, null);
        InfoDialog infoDialog = (InfoDialog) dialog;
        infoDialog.setCancelActionListener(cancelActionListener);
        infoDialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, message, 0, false, null, 14, null);
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showError(AppError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        String message = exception.getMessage(this);
        DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, message, 0, false, null, 14, null);
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    /** Shows the error's text in a message dialog, also for screens that override showError. */
    public void showErrorMessage(AppError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        showMessage(exception.getMessage(this));
    }

    /** The same as showMessage. */
    public void showMessageText(String message) {
        showMessage(message);
    }

    /** Makes the toolbar this screen's action bar; its home button goes back (onOptionsItemSelected). */
    public final void setToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        setSupportActionBar(toolbar);
    }

    // Alias of setToolbar for callers that use this name.
    public final void setupToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        setToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so injected members are ready for any code that
        // super.onCreate triggers; a missing component throws here.
        injectComponent(requireAppComponent());
        super.onCreate(savedInstanceState);
        Function1<LayoutInflater, B> function1 = this.binder;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The binding must exist before setContentView and every getBinding call, including the
        // update snackbars that anchor on its root.
        this.binding = function1.invoke(layoutInflater);
        setContentView(getBinding().getRoot());
        // Built after setContentView; setProgressVisible depends on it and throws without it.
        this.progressDialog = createProgressDialog();
        // Registered enabled with this activity as lifecycle owner, so system back reaches
        // handleBackPressed while the activity is started and the callback is dropped when it is
        // destroyed.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, (Function1<OnBackPressedCallback, Unit>) callback -> handleBackPressed(this, callback));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's home button takes the same route as a system back press, including the
        // replaceable handler.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null test guards the throwing getter; an expired session is handled on every resume
        // while the timer stays expired.
        if (this.sessionTimer != null && getSessionTimer().isExpired()) {
            getSessionTimer().handleExpiration();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are registered here and removed in onStop, so update states are received only
        // while the activity is started.
        getAppUpdateManager().registerListener(this.installStateListener);
        com.google.android.gms.tasks.Task appUpdateInfoTask = getAppUpdateManager().getAppUpdateInfo();
        final Function1<com.google.android.play.core.appupdate.AppUpdateInfo, Unit> function1 = info -> onAppUpdateInfo(this, info);
        appUpdateInfoTask.addOnSuccessListener(value -> invokeLambda(function1, value));
        // Cached RuStore info on App gets the same downloaded-status test as
        // onRuStoreInstallStateUpdated, so an update that finished before this start still offers
        // the snackbar.
        AppUpdateInfo appUpdateInfo = App.Companion.getInstance().getAppUpdateInfo();
        if (appUpdateInfo != null && appUpdateInfo.getInstallStatus() == 1) {
            showUpdateSnackbar(this.appUpdateManager);
        }
        this.appUpdateManager.registerListener(this.installStateRegistry);
    }

    @Override
    protected void onStop() {
        // Unregisters exactly the listener instances registered in onStart.
        super.onStop();
        getAppUpdateManager().unregisterListener(this.installStateListener);
        this.appUpdateManager.unregisterListener(this.installStateRegistry);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Calls reset on the timer for each user interaction, but only when a timer has been set.
        if (this.sessionTimer != null) {
            getSessionTimer().reset();
        }
    }

    @Override
    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ContextExtensionsKt.showToastText$default(this, message, 0, 2, null);
    }

    // Subclasses may override to supply their own dialog; onCreate calls it once and
    // setProgressVisible reuses the result.
    protected Dialog createProgressDialog() {
        return ConfirmDialogFactory.createProgressDialog(ConfirmDialogFactory.INSTANCE, this, null, 2, null);
    }
}
