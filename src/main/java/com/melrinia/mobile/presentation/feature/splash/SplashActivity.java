/*
 * Runs the launch screen as the view side of an update flow driven by UpdatePresenter. The
 * presenter is injected with deep link params read from the intent, attached in onPostCreate and
 * detached in onDestroy, and in between it calls the methods here to show dialogs, loading and
 * animations. Update results arrive by three routes: the store-page launcher, the RuStore task
 * listeners and onActivityResult for the Play flow, each ending in onUpdateSuccess or
 * onUpdateCancelled, with the RuStore route first falling back to the store page on failure. The
 * activity leaves by finishing, by opening the login screen, by handing an APK to the installer,
 * or by exiting the app.
 */
package com.melrinia.mobile.presentation.feature.splash;

import app.ui.base.BindingActivity;

import app.util.ConstantsLookup;
import util.DialogHost;

import dialog.ConfirmDialog;
import db.DeepLinkParams;

import app.di.AppComponent;

import dialogs.ConfirmDialogFactory;

import splash.dialog.NoDeviceLicenseDialog;

import app.error.AppError;

import app.binding2.ActivityExtensionsKt;
import app.binding2.ViewExtensions;

import injection.SplashComponent;

import resources.AnimatorIds;
import resources.ResourceIds;

import app.update.UpdatePresenter;
import app.update.UpdateView;

import app.ui.util.IntentHelper;
import app.ui.util.UiUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinia.mobile.App;
import com.melrinia.mobile.databinding.ActivitySplashBinding;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import java.io.File;

import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;

public final class SplashActivity extends BindingActivity<ActivitySplashBinding> implements UpdateView {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int FLAGS = 8;
   /**
    * Process-wide flag shared by all instances; onPostCreate sets it true unless the launch is a
    * deeplink redirect, and Companion reads or resets it.
    */
   private static boolean launchComplete;
   /**
    * Set by the injected component in injectComponent; read through getPresenter, which throws
    * while it is still null.
    */
   public UpdatePresenter presenter;
   /**
    * The progress dialog is built on the first getProgressDialog call, so none exists unless
    * showLoading runs.
    */
   private final Lazy progressDialog$delegate;
   /**
    * Receives the result of the store page opened by showMessage.
    */
   private final ActivityResultLauncher<Intent> storeLauncher;
   /**
    * Receives the return from the unknown-sources settings screen opened by showPermissionPrompt.
    */
   private final ActivityResultLauncher<Intent> unknownSourcesLauncher;

   public SplashActivity() {
      super(SplashBindingInflater.INSTANCE);
      this.progressDialog$delegate = LazyKt.lazy(() -> progressDialog_delegate$lambda$0(this));
      // Both launchers are registered during construction because registerForActivityResult must
      // be called before the activity reaches STARTED; registering later throws.
      this.unknownSourcesLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
         public final void onActivityResult(ActivityResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // The result code is ignored: whatever the user did in settings, the presenter
            // re-checks through checkAnimationAndUpdate.
            SplashActivity.this.getPresenter().checkAnimationAndUpdate();
         }
      });
      this.storeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
         public final void onActivityResult(ActivityResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // -1 is Activity.RESULT_OK; any other code, including RESULT_CANCELED (0), is treated
            // as a cancelled update.
            if (result.getResultCode() == -1) {
               SplashActivity.this.getPresenter().onUpdateSuccess();
            } else {
               SplashActivity.this.getPresenter().onUpdateCancelled();
            }

         }
      });
   }

   private final ProgressDialog getProgressDialog() {
      return (ProgressDialog)this.progressDialog$delegate.getValue();
   }

   // True when the app's own deeplink was opened while another task is already running
   private final boolean isDeeplinkRedirect() {
      String deeplink = this.getString(ResourceIds.deeplinkScheme) + "://" + this.getString(ResourceIds.deeplinkHost);
      return Intrinsics.areEqual(deeplink, this.getIntent().getDataString()) && !this.isTaskRoot();
   }

   /**
    * The inflated animator runs on the system splash view, and SplashAnimatorListener removes that
    * view and starts the presenter's animation when it ends.
    */
   private static final void onCreate$lambda$2(SplashActivity this$0, SplashScreenViewProvider viewProvider) {
      Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
      Animator exitAnimation = AnimatorInflater.loadAnimator(ActivityExtensionsKt.asContext(this$0), AnimatorIds.splashAnimator);
      exitAnimation.setTarget(viewProvider.getView());
      exitAnimation.start();
      Intrinsics.checkNotNull(exitAnimation);
      exitAnimation.addListener(new SplashAnimatorListener(viewProvider, this$0));
   }

   private static final ProgressDialog progressDialog_delegate$lambda$0(SplashActivity this$0) {
      return ConfirmDialogFactory.INSTANCE.createProgressDialog(this$0, this$0.getString(ResourceIds.loadingMessage));
   }

   private static final Unit showUnsupportedEnv$lambda$16(SplashActivity this$0) {
      this$0.closeScreen();
      return Unit.INSTANCE;
   }

   @Override
   public AppUpdateManager getAppUpdateManager() {
      // A new Play Core manager is created on every call rather than cached.
      AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
      Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
      return appUpdateManager;
   }

   public final UpdatePresenter getPresenter() {
      UpdatePresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      } else {
         // This call always throws, so null is never returned to callers.
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      SplashComponent.Builder builder = component.splashComponentBuilder();
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
      Parcelable deepLinkParams;
      // The typed getParcelableExtra overload exists from API 33; older versions use the untyped
      // call and keep the extra only if it is a DeepLinkParams, so a missing or other-typed extra
      // yields null.
      if (Build.VERSION.SDK_INT >= 33) {
         deepLinkParams = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkParams.class);
      } else {
         Parcelable extra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
         deepLinkParams = !(extra instanceof DeepLinkParams) ? null : extra;
      }

      // The key matches the one Companion.createIntent writes; the builder receives null when
      // there are no deep link params.
      builder.deepLinkParams((DeepLinkParams)deepLinkParams).build().inject(this);
   }

   // 1331 is the request code of the Play update flow started in startUpdateIntent
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == 1331) {
         if (resultCode == -1) {
            this.getPresenter().onUpdateSuccess();
         } else {
            this.getPresenter().onUpdateCancelled();
         }
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // installSplashScreen has to run before super.onCreate so the splash theme is handled before
      // the content view is set.
      SplashScreen splashScreen = SplashScreen.Companion.installSplashScreen(this);
      super.onCreate(savedInstanceState);
      splashScreen.setOnExitAnimationListener(viewProvider -> onCreate$lambda$2(this, viewProvider));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Pairs with attachView in onPostCreate, including for redirect launches that finish at
      // once.
      this.getPresenter().detachView();
   }

   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // The view is attached before the redirect check, so even a launch about to finish is
      // attached.
      this.getPresenter().attachView(this);
      // A redirect finishes this extra splash and leaves launchComplete unchanged.
      if (this.isDeeplinkRedirect()) {
         this.finish();
      } else {
         launchComplete = true;
      }

   }

   @Override
   public void showAnimationFile(File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      // The authority is the package name plus .file_provider and must match a FileProvider
      // declared in the manifest, otherwise getUriForFile throws IllegalArgumentException.
      Uri uri = FileProvider.getUriForFile(ActivityExtensionsKt.asContext(this), ActivityExtensionsKt.asContext(this).getApplicationContext().getApplicationInfo().packageName + ".file_provider", file);
      Intent intent = new Intent("android.intent.action.VIEW");
      // The package-archive MIME type makes the VIEW intent resolve to the system installer, and
      // the read grant lets it open the content URI.
      intent.setDataAndType(uri, "application/vnd.android.package-archive");
      // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // The splash closes right after the hand-off, and the installer runs in its own task.
      this.startActivity(intent);
      this.closeScreen();
   }

   @Override
   public void showErrorDetail(AppError e) {
      // The dialog cannot be cancelled, so its OK button, which finishes the activity, is the only
      // way out; the message is resolved by the AppError against this context.
      Intrinsics.checkNotNullParameter(e, "e");
      (new AlertDialog.Builder(this)).setTitle(this.getString(ResourceIds.errorTitle)).setMessage(e.getMessage(this)).setCancelable(false).setPositiveButton(this.getString(ResourceIds.ok), (dialog, which) -> this.closeScreen()).show();
   }

   @Override
   public void showLoading(boolean show) {
      // Dismissing first means show(true) twice leaves one visible dialog, and show(false) just
      // hides it.
      this.getProgressDialog().dismiss();
      if (show) {
         this.getProgressDialog().show();
      }

   }

   @Override
   public void showMessage(String storePageUrl) {
      Intrinsics.checkNotNullParameter(storePageUrl, "storePageUrl");
      Intent intent = new Intent("android.intent.action.VIEW");
      // Whatever app handles the URL opens it, and its result returns to storeLauncher, not to
      // onActivityResult.
      intent.setData(Uri.parse(storePageUrl));
      // FLAG_ACTIVITY_PREVIOUS_IS_TOP
      intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
      this.storeLauncher.launch(intent);
   }

   @Override
   public void showPermissionPrompt(Function0<Unit> cancelAction) {
      Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
      String title = this.getString(ResourceIds.installPermissionTitle);
      String positiveButton = this.getString(ResourceIds.openSettings);
      String negativeButton = this.getString(ResourceIds.cancel);
      ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, title, null, positiveButton, negativeButton, false, false, 18, null);
      // Opens the system screen that allows installing apps from this source
      dialog.setPositiveAction(() -> {
         Uri uri = Uri.parse("package:" + this.getPackageName());
         // The settings screen's return goes to unknownSourcesLauncher, which re-runs
         // checkAnimationAndUpdate.
         this.unknownSourcesLauncher.launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri));
         return Unit.INSTANCE;
      });
      // The negative button runs the caller's cancelAction as given.
      dialog.setNegativeAction(cancelAction);
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(this));
   }

   @Override
   public void showProgress(boolean progress) {
      UiUtils.INSTANCE.setKeepScreenOn(this, !progress);
   }

   @Override
   public void showUnsupportedEnv() {
      NoDeviceLicenseDialog dialog = NoDeviceLicenseDialog.Companion.create();
      // Closing the unsupported-environment dialog finishes the splash.
      dialog.setCloseAction(() -> showUnsupportedEnv$lambda$16(this));
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   public void showUpdateFailed() {
      ConfirmDialogFactory dialogFactory = ConfirmDialogFactory.INSTANCE;
      String title = this.getString(ResourceIds.updateFailedTitle);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      String cause = this.getString(ResourceIds.updateFailedMessage);
      Intrinsics.checkNotNullExpressionValue(cause, "getString(...)");
      // A function reference to closeScreen, so the failure dialog's action finishes the activity.
      CloseScreenFunction closeAction = new CloseScreenFunction(this);
      dialogFactory.create(title, cause, closeAction).show(this.getSupportFragmentManager(), DialogHost.tagOf(this));
   }

   @Override
   public void openScreen(DeepLinkParams deepLinkParams) {
      // Login opens with the deep link params passed through, and the splash finishes so Back does
      // not return to it.
      this.startActivity(LoginActivity.Companion.createIntent(this, deepLinkParams));
      this.finish();
   }

   @Override
   public void openSettingsScreen(DeepLinkParams deepLinkParams) {
      // Unlike openScreen, the splash is not finished after starting PinEnterActivity.
      this.startActivity(PinEnterActivity.Companion.createIntent$default(PinEnterActivity.Companion, this, null, deepLinkParams, 2, (Object)null));
   }

   @Override
   public void showDialog(String title, Function0<Unit> updateAction, Function0<Unit> cancelAction) {
      // title is not null-checked, unlike the two actions; ConstantsLookup.lookup picks the shown
      // title from it and the default update-available text.
      Intrinsics.checkNotNullParameter(updateAction, "updateAction");
      Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
      ConfirmDialog.Companion companion = ConfirmDialog.Companion;
      String defaultTitle = this.getString(ResourceIds.updateAvailableTitle);
      Intrinsics.checkNotNullExpressionValue(defaultTitle, "getString(...)");
      String dialogTitle = ConstantsLookup.lookup(title, defaultTitle);
      String positiveButton = this.getString(ResourceIds.update);
      String negativeButton = this.getString(ResourceIds.cancel);
      ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(companion, dialogTitle, null, positiveButton, negativeButton, false, false, 18, null);
      // Both buttons run the actions supplied by the presenter directly.
      dialog.setPositiveAction(updateAction);
      dialog.setNegativeAction(cancelAction);
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(this));
   }

   @Override
   public void showWarningMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      String title = this.getString(ResourceIds.termsTitle);
      String positiveButton = this.getString(ResourceIds.accept);
      String negativeButton = this.getString(ResourceIds.decline);
      ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, title, message, positiveButton, negativeButton, false, false, 48, null);
      // Accept and decline reach the presenter's onAcceptDialogTerms and onDeclineDialogTerms
      // through function-reference objects bound to the current presenter.
      dialog.setPositiveAction(new AcceptTermsFunction(this.getPresenter()));
      dialog.setNegativeAction(new DeclineTermsFunction(this.getPresenter()));
      dialog.show(this.getSupportFragmentManager(), dialog.getTag());
   }

   @Override
   public void startAnimator(Animator.AnimatorListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Makes the Lottie view visible and loads the animation from the app's assets; the listener
      // gets that view's animation events, and playback is not started here.
      LottieAnimationView splashAnimation = ((ActivitySplashBinding)this.getBinding()).lavSplashAnimation;
      Intrinsics.checkNotNullExpressionValue(splashAnimation, "lavSplashAnimation");
      ViewExtensions.setVisible(splashAnimation, true);
      ((ActivitySplashBinding)this.getBinding()).lavSplashAnimation.setAnimation("anim/custom_animation_splash.json");
      ((ActivitySplashBinding)this.getBinding()).lavSplashAnimation.addAnimatorListener(listener);
   }

   @Override
   public void startRuStoreUpdate(String storePageUrl, RuStoreAppUpdateManager ruStoreAppUpdateManager, AppUpdateInfo appUpdateInfo, AppUpdateOptions appUpdateOptions) {
      Intrinsics.checkNotNullParameter(storePageUrl, "storePageUrl");
      Intrinsics.checkNotNullParameter(ruStoreAppUpdateManager, "ruStoreAppUpdateManager");
      Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
      Intrinsics.checkNotNullParameter(appUpdateOptions, "appUpdateOptions");
      // The success listener receives the flow's result code; -1 (RESULT_OK) counts as success and
      // anything else as cancellation.
      ruStoreAppUpdateManager.startUpdateFlow(appUpdateInfo, appUpdateOptions).addOnSuccessListener(resultCode -> {
         if (resultCode == -1) {
            this.getPresenter().onUpdateSuccess();
         } else {
            this.getPresenter().onUpdateCancelled();
         }
      }).addOnFailureListener(it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         // Falls back to the store page when the in-app update cannot start
         this.showMessage(storePageUrl);
      });
   }

   @Override
   public void startUpdateIntent(AppUpdateManager appUpdateManager, com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo, int updateType) throws IntentSender.SendIntentException {
      Intrinsics.checkNotNullParameter(appUpdateManager, "appUpdateManager");
      Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
      // The result comes back through onActivityResult with request code 1331.
      appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, 1331);
   }

   @Override
   public void hideAnimation() {
      // The drawable is looked up by name at runtime; getIdentifier returns 0 when no such
      // resource exists, and then no logo is shown or animated.
      int customlogoSplash = this.getResources().getIdentifier("custom_logo_splash", "drawable", this.getPackageName());
      if (customlogoSplash != 0) {
         ImageView splashLogo = ((ActivitySplashBinding)this.getBinding()).ivSplashLogo;
         Intrinsics.checkNotNullExpressionValue(splashLogo, "ivSplashLogo");
         ViewExtensions.setVisible(splashLogo, true);
         ((ActivitySplashBinding)this.getBinding()).ivSplashLogo.setImageDrawable(ContextCompat.getDrawable(ActivityExtensionsKt.asContext(this), customlogoSplash));
         Animator logoAnimation = AnimatorInflater.loadAnimator(ActivityExtensionsKt.asContext(this), AnimatorIds.logoAnimator);
         logoAnimation.setTarget(((ActivitySplashBinding)this.getBinding()).ivSplashLogo);
         logoAnimation.start();
      }

   }

   @Override
   public void finishSplash() {
      // Exits the app through IntentHelper rather than only finishing this activity.
      IntentHelper.INSTANCE.exitApp(ActivityExtensionsKt.asContext(this));
   }

   @Override
   public void closeScreen() {
      this.finish();
   }

   @Override
   public boolean isActive() {
      boolean canInstall = false;

      try {
         // Reports whether this app may request package installs; any exception from the check
         // yields false.
         canInstall = ActivityExtensionsKt.asContext(this).getPackageManager().canRequestPackageInstalls();
      } catch (Exception e) {
      }

      return canInstall;
   }

   @Override
   public RuStoreAppUpdateManager getFlexibleUpdateManager() {
      // Taken from the application component, unlike getAppUpdateManager, which creates a manager
      // per call.
      return App.Companion.getComponent().getAppUpdateManager();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final Intent createIntent(Context ctx, DeepLinkParams deepLinkParams) {
         Intrinsics.checkNotNullParameter(ctx, "ctx");
         // The params go under EXTRA_DEEPLINK_PARAMS, the key injectComponent reads back.
         Intent intent = new Intent(ctx, SplashActivity.class);
         intent.putExtra("EXTRA_DEEPLINK_PARAMS", (Parcelable)deepLinkParams);
         return intent;
      }

      public final boolean isLaunchComplete() {
         // Reads the process-wide flag that onPostCreate sets.
         return SplashActivity.launchComplete;
      }

      public final void setLaunchComplete(boolean complete) {
         SplashActivity.launchComplete = complete;
      }

      /** setLaunchComplete under the name the screen a VSK notification opens calls. */
      public final void setAppStarted(boolean started) {
         setLaunchComplete(started);
      }
   }
}
