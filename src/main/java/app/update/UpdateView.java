/*
 * Declares what the update presenter needs from its screen. This covers animation and loading
 * display, and dialogs and prompts whose Function0 callbacks carry the user's choice back. It also
 * covers navigation onward and access to the Play and RuStore update managers.
 */
package app.update;

import kotlin.Unit;

import android.animation.Animator;
import android.content.IntentSender;

import db.DeepLinkParams;

import java.io.File;

import app.error.AppError;

import mvp.BaseView;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;

import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;
import kotlin.jvm.functions.Function0;

public interface UpdateView extends BaseView {
    /**
     * The presenter passes its AnimationTracker here, and its splash delay waits for that
     * listener's end event.
     */
    void startAnimator(Animator.AnimatorListener animationTracker);

    void hideAnimation();

    void finishSplash();
    void showAnimationFile(File file);

    /**
     * The presenter only calls close, so implementations reach closeScreen through this default.
     */
    default void close() { closeScreen(); }

    /** Finishes the splash screen. */
    void closeScreen();

    void showLoading(boolean loading);

    void showProgress(boolean hasMarket);

    void showErrorDetail(AppError details);

    void showUnsupportedEnv();

    void showUpdateFailed();
    void openScreen(DeepLinkParams prefs);

    void openSettingsScreen(DeepLinkParams prefs);

    com.google.android.play.core.appupdate.AppUpdateManager getAppUpdateManager();

    /**
     * Can throw SendIntentException; the presenter catches it and picks a fallback based on its
     * update flag.
     */
    void startUpdateIntent(com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager, com.google.android.play.core.appupdate.AppUpdateInfo info, int updateType) throws IntentSender.SendIntentException;

    RuStoreAppUpdateManager getFlexibleUpdateManager();

    boolean isActive();

    /**
     * action runs on accept and onCancel on decline; message can be null when the config has none.
     */
    void showDialog(String message, Function0<Unit> action, Function0<Unit> onCancel);

    void showWarningMessage(String message);

    void showMessage(String packageName);

    void showPermissionPrompt(Function0<Unit> onDenied);

    void startRuStoreUpdate(String packageName, RuStoreAppUpdateManager manager, AppUpdateInfo info, AppUpdateOptions options);
}
