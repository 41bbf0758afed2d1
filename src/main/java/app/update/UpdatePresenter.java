/*
 * Drives a splash screen. The screen waits for an intro animation or a fixed delay while
 * environment info and settings load, then decides whether to offer an app update before moving
 * on. Loading starts from attachView, after the locale step ends, or from checkAnimationAndUpdate;
 * both zip the delay with the data load and build the shared state field from the result.
 * handleUpdateStatus picks a dialog from the configured level and version checks, and
 * handleUpdateState dispatches to the route that state describes: Play in-app, RuStore, a store
 * message, or a direct download. View calls are skipped whenever no view is attached.
 */
package app.update;

import kotlin.Unit;
import kotlin.Triple;

import android.content.Context;
import android.content.IntentSender;

import animation.AnimationTracker;

import com.melrinia.mobile.App;

import db.DeepLinkParams;

import app.error.ErrorMapper;

import app.platform.InstallerInfo;

import app.service.ExportRepository;
import app.service.WalletService;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import app.model4.EnvironmentInfoModel;

import mvp.BasePresenter;

import provider.UpdateConfig;
import provider.UpdateLevel;
import provider.UpdateProvider;

import res.BoolRes;
import res.StringRes;

import ru.rustore.sdk.appupdate.model.AppUpdateOptions;

import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;

import app.rx.CompletableUtils;
import app.rx.RxUtils;

import io.reactivex.Single;

import versions.VersionComparator;
import kotlin.collections.ArraysKt;

public final class UpdatePresenter extends BasePresenter<UpdateView, ExportRepository> {

    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    private final WalletService localeInteractor;
    /**
     * Deep-link parameters handed unchanged to whichever screen navigateNext opens.
     */
    private final DeepLinkParams prefs;
    private final Context context;
    private final InstallerInfo packagesManager;
    /**
     * Update route and config built in subscribeAndLoad; null until the first load succeeds, which
     * is why every read guards both it and its config for null. initEnvironment and
     * onAcceptDialogTerms reuse the current value rather than rebuilding it.
     */
    private UpdateProvider state;
    /**
     * A single tracker is shared: showAnimation hands it to the view's animator, and
     * createAnimationDelay waits on its ON_END event, so both must receive this same instance for
     * the custom-animation delay to finish.
     */
    private final AnimationTracker animationTracker;

    /**
     * Shared outcome for the store update routes when no update is started: true finishes the
     * splash, false runs navigateNext. Callers pass their isFlexible flag, so the flag that chose
     * the route also chooses this outcome.
     */
    private final Function1<Boolean, Unit> resultCallback;

    /**
     * The interactor, localeInteractor, context and packagesManager arguments are null-checked;
     * prefs is stored as given.
     */
    public UpdatePresenter(ExportRepository interactor,
                           WalletService localeInteractor, DeepLinkParams prefs,
                           Context context, InstallerInfo packagesManager) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(localeInteractor, "localeInteractor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packagesManager, "packagesManager");

        this.localeInteractor = localeInteractor;
        this.prefs = prefs;
        this.context = context;
        this.packagesManager = packagesManager;
        this.animationTracker = new AnimationTracker();
        this.resultCallback = success -> {
            if (success) {
                UpdateView view = getView();
                if (view != null) {
                    view.finishSplash();
                }
            } else {
                navigateNext();
            }
            return Unit.INSTANCE;
        };
    }

    public void attachView(UpdateView view) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.attach(view);

            // Lists the asset folder. The splash counts as custom only when that folder holds
            // custom_animation_splash.json, and a null listing counts as no custom animation. An
            // IOException here is rethrown unchecked through sneakyThrow.
            String[] animations = context.getResources().getAssets().list("anim");
            boolean hasCustomAnimation = animations != null
                ? ArraysKt.contains(animations, "custom_animation_splash.json")
                : false;

            // Both handlers swallow locale errors, and loading starts from doFinally, so the delay
            // and data load begin whether applyLocale completes or fails.
            io.reactivex.disposables.Disposable d = localeInteractor.applyLocale()
                .doOnError(error -> {
                })
                .doFinally(() -> subscribeAndLoad(createAnimationDelay(hasCustomAnimation, animationTracker)))
                .subscribe(() -> {
                }, error -> {
                });
            Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
            addDisposable(d);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void dismiss() {
        UpdateView view = getView();
        if (view != null) {
            view.close();
        }

    }

    /**
     * With a custom animation, this is the call that hands the tracker to the view's animator, and
     * the delay from createAnimationDelay waits for that tracker's ON_END. It repeats the same
     * asset check as attachView.
     */
    public final void startAnimation() {
        try {
            String[] animations = context.getResources().getAssets().list("anim");
            boolean hasCustomAnimation = animations != null ? ArraysKt.contains(animations, "custom_animation_splash.json") : false;
            showAnimation(hasCustomAnimation, animationTracker);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Refreshes the environment and, on success, re-runs handleUpdateStatus against the state from
     * the last load; it does not rebuild state. On failure, the view shows an error built by
     * ErrorMapper with common_error passed along.
     */
    public final void initEnvironment() {
        io.reactivex.disposables.Disposable d = CompletableUtils.applySchedulers(getInteractor().refreshEnvironment()).subscribe(() ->
                handleUpdateStatus(), error -> {
                    UpdateView view = getView();
                    if (view != null) {
                        view.showErrorDetail(ErrorMapper.toErrorMessage((Throwable) error, StringRes.common_error));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Restarts loading without the locale step. It builds a fresh delay from the same asset check
     * and runs subscribeAndLoad, so a new zip waits again, either on the tracker or on another
     * one-second timer.
     */
    public final void checkAnimationAndUpdate() {
        try {
            ErrorLogger.logInfo(this, "Обновление было отменено", null, 2, null);
            String[] animations = context.getResources().getAssets().list("anim");
            boolean hasCustomAnimation = animations != null ? ArraysKt.contains(animations, "custom_animation_splash.json") : false;

            Single<?> sing = createAnimationDelay(hasCustomAnimation, animationTracker);

            subscribeAndLoad(sing);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts the animator when the custom asset exists, otherwise asks the view to hide the
     * animation; it does not start loading.
     */
    private final void showAnimation(boolean hasCustomAnimation, AnimationTracker animationTracker) {
        if (hasCustomAnimation) {
           UpdateView view = getView();
           if (view != null) {
               view.startAnimator(animationTracker);
           }
        } else {
            UpdateView view = getView();
            if (view != null) {
                view.hideAnimation();
            }
        }
    }

    /**
     * Play in-app update route. Any outcome that does not start the update intent falls back to
     * resultCallback with isFlexible: no manager from the view, an availability code other than 2,
     * or a failed info request.
     */
    private final void checkInAppUpdate(boolean isFlexible) {
        UpdateView view = getView();
        com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = view != null ? view.getAppUpdateManager() : null;
        if (appUpdateManager == null) {
            this.resultCallback.invoke(isFlexible);
            return;
        }
        com.google.android.gms.tasks.Task stateFlow = appUpdateManager.getAppUpdateInfo();
        Function1 stateListener = (Function1<com.google.android.play.core.appupdate.AppUpdateInfo, Unit>) info -> {
            // Code 2 is the only value that launches the update; every other code logs and hands
            // off to resultCallback.
            if (info.updateAvailability() == 2) {
                try {
                    ErrorLogger.logInfo(this, "Запуск обновления приложения", null, 2, null);
                    UpdateView view2 = getView();
                    if (view2 != null) {
                        Intrinsics.checkNotNull(info);
                        view2.startUpdateIntent(appUpdateManager, info, isFlexible ? 1 : 0);
                    }
                } catch (IntentSender.SendIntentException e) {
                    ErrorLogger.logError(this, "Ошибка запуска обновления приложения", null, 2, null);
                    if (isFlexible) {
                        UpdateView view2 = getView();
                        if (view2 != null) {
                            view2.showUpdateFailed();
                        }
                    } else {
                        UpdateView view2 = getView();
                        if (view2 != null) {
                            view2.showToast(StringRes.update_launch_error);
                        }
                        navigateNext();
                    }
                }
            } else {
                ErrorLogger.logError(this, "Нет доступных обновлений приложения", null, 2, null);
                this.resultCallback.invoke(isFlexible);
            }
            return Unit.INSTANCE;
        };

        Function1 stateError = (Function1<Exception, Unit>) e -> {
            Intrinsics.checkNotNullParameter(e, "e");
            ErrorLogger.logError(this, "Ошибка проверки обновлений приложения", null, 2, null);
            this.resultCallback.invoke(isFlexible);
            return Unit.INSTANCE;
        };

        // The result is handled in these task listeners, so the method returns before either of
        // them runs.
        stateFlow.addOnSuccessListener(it -> stateListener.invoke(it));
        stateFlow.addOnFailureListener(err -> stateError.invoke(err));
    }
    /**
     * RuStore route. With no manager from the view, or when the info request fails, it falls back
     * to showError with the package name rather than to resultCallback. Only availability code 2
     * starts startRuStoreUpdate; other codes go to resultCallback.
     */
    private void requestFlexibleUpdate(String packageName, boolean isFlexible) {
        UpdateView view = getView();
        RuStoreAppUpdateManager manager = view != null
                ? view.getFlexibleUpdateManager()
                : null;

        if (manager == null) {
            showError(packageName);
            return;
        }

        // The update type is 1 when isFlexible is true and 0 otherwise; it is built once and
        // passed through to the view.
        AppUpdateOptions options = new AppUpdateOptions.Builder()
                .appUpdateType(isFlexible ? 1 : 0)
                .build();

        App.Companion
                .getRuStoreUpdateClient()
                .requestUpdateInfo(
                        appInfo -> {
                            if (appInfo.getUpdateAvailability() == 2) {
                                UpdateView v = getView();
                                if (v != null) {
                                    v.startRuStoreUpdate(packageName, manager, appInfo, options);
                                }
                            } else {
                                this.resultCallback.invoke(isFlexible);
                            }
                            return Unit.INSTANCE;
                        },
                        t -> {
                            showError(packageName);
                            return Unit.INSTANCE;
                        });
    }
    /**
     * Checks run in this order and the first match wins: ERROR level below the critical version,
     * then WARNING level below the critical version, then below the minimum version, else
     * navigateNext. For example, a WARNING level where the fixed version does not rank below the
     * critical one falls through to the minimum-version check. Only the ERROR dialog passes true
     * to handleUpdateState, and its cancel closes the screen instead of calling onUpdateCancelled.
     */
    private final void handleUpdateStatus() {
        if ((state != null && state.getConfig() != null ? state.getConfig().getLevel() : null) == UpdateLevel.ERROR && isBelowCriticalVersion()) {
            UpdateView view = getView();
            if (view != null) {
                view.showDialog(
                        state != null && state.getConfig() != null ? state.getConfig().getMessage() : null,
                        () -> {
                            handleUpdateState(true);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            UpdateView v = getView();
                            if (v != null) {
                                v.close();
                            }
                            return Unit.INSTANCE;
                        }
                );
            }
        } else if ((state != null && state.getConfig() != null ? state.getConfig().getLevel() : null) == UpdateLevel.WARNING && isBelowCriticalVersion()) {
            UpdateView view = getView();
            if (view != null) {
                view.showDialog(
                        state != null && state.getConfig() != null ? state.getConfig().getMessage() : null,
                        () -> {
                            handleUpdateState(false);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            onUpdateCancelled();
                            return Unit.INSTANCE;
                        }
                );
            }
        } else if (isBelowMinVersion()) {
            UpdateView view = getView();
            if (view != null) {
                view.showDialog(
                        context.getString(StringRes.update_available),
                        () -> {
                            handleUpdateState(false);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            onUpdateCancelled();
                            return Unit.INSTANCE;
                        }
                );
            }
        } else {
            navigateNext();
        }
    }


    /**
     * Dispatches on the concrete UpdateProvider type held in state: Play in-app, RuStore, a store
     * link (a message with the package name) or a direct download through showUpdateDialog.
     * Unavailable and any other value, including a null state, show the update-failed view.
     */
    private void handleUpdateState(boolean isFlexible) {
        if (state instanceof UpdateProvider.InAppUpdate) {
            checkInAppUpdate(isFlexible);
        } else if (state instanceof UpdateProvider.RuStoreUpdate) {
            requestFlexibleUpdate(((UpdateProvider.RuStoreUpdate) state).getPackageName(), isFlexible);
        } else if (state instanceof UpdateProvider.StoreLink) {
            showError(((UpdateProvider.StoreLink) state).getPackageName());
        } else if (state instanceof UpdateProvider.DirectDownload) {
            showUpdateDialog();
        } else if (state instanceof UpdateProvider.Unavailable){
            UpdateView view = getView();
            if (view != null) {
                view.showUpdateFailed();
            }
        }else {
            UpdateView view = getView();
            if (view != null) {
                view.showUpdateFailed();
            }
        }
    }
    /**
     * Only passes the package name to the view's showMessage. It serves both store links and
     * RuStore failures.
     */
    private void showError(String packageName) {
        UpdateView view = getView();
        if (view != null) {
            view.showMessage(packageName);
        }
    }

    /**
     * Direct-download route. A missing or empty minVersion or downloadUrl skips the update and
     * navigates on. Accepting starts the download only while the view reports isActive. Otherwise
     * a permission prompt is shown, and denying it works like cancelling: an ERROR level closes
     * the screen, any other level goes to onUpdateCancelled.
     */
    private void showUpdateDialog() {
        String minVersion = state != null && state.getConfig() != null ? state.getConfig().getMinVersion() : null;
        String downloadUrl = state != null && state.getConfig() != null ? state.getConfig().getDownloadUrl() : null;
        if (minVersion == null || minVersion.isEmpty() || downloadUrl == null || downloadUrl.isEmpty()) {
            navigateNext();
            return;
        }

        // The level is read once here, so the dialog callbacks keep the value from when the dialog
        // was built.
        boolean isError = (state != null && state.getConfig() != null ? state.getConfig().getLevel() : null) == UpdateLevel.ERROR;

        UpdateView view = getView();
        if (view != null) {
            view.showDialog(
                    state != null && state.getConfig() != null ? state.getConfig().getMessage() : null,
                    () -> {
                        UpdateView current = getView();
                        if (current != null && current.isActive()) {
                            downloadAnimation();
                        } else {
                            UpdateView prompt = getView();
                            if (prompt != null) {
                                prompt.showPermissionPrompt(() -> {
                                    if (isError) {
                                        UpdateView v = getView();
                                        if (v != null) {
                                            v.close();
                                        }
                                    } else {
                                        onUpdateCancelled();
                                    }
                                    return Unit.INSTANCE;
                                });
                            }
                        }
                        return Unit.INSTANCE;
                    },
                    () -> {
                        if (isError) {
                            UpdateView v = getView();
                            if (v != null) {
                                v.close();
                            }
                        } else {
                            onUpdateCancelled();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    /**
     * Loads environment info, then settings, and re-emits the same environment triple once
     * settings complete, subscribing on the io scheduler.
     */
    private final void subscribeAndLoad(Single<?> s1) {
        Single dependentSingle = getInteractor()
            .getEnvironmentInfo()
            .flatMap(envTriple -> {
                Intrinsics.checkNotNullParameter(envTriple, "envInfo");
                return getInteractor().loadSettings().toSingle(() -> envTriple);
            })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());

        // The first source only delays; the result is the environment triple.
        Single zipSingle = Single.zip(s1, dependentSingle, new Zipper<>());

        // The zip emits only after both the delay and the load finish, so the splash lasts at
        // least as long as the delay. The triple holds the environment model, an alert message and
        // a flag passed to showProgress.
        io.reactivex.disposables.Disposable d = RxUtils.applySchedulers(zipSingle)
            .subscribe(
                result -> {
                    Triple triple = (Triple) result;
                    EnvironmentInfoModel info = (EnvironmentInfoModel) triple.component1();
                    String alertMsg = (String) triple.component2();
                    boolean hasMarket = (Boolean) triple.component3();

                    // The tablet resource flag chooses which support check applies.
                    boolean isTablet = context.getResources().getBoolean(BoolRes.isTablet);
                    boolean supported = isTablet ? info.isTabletSupported() : info.isSupported();

                    if (supported) {
                        UpdateView vMain = getView();
                        if (vMain != null) {
                            vMain.showProgress(hasMarket);
                        }

                        // state is rebuilt from the model's update fields on every successful
                        // load, replacing any earlier value.
                        state = UpdateProvider.Companion.create(
                            packagesManager,
                            new UpdateConfig(
                                info.getUpdateLevel(),
                                info.getUpdateMessage(),
                                info.getCriticalVersion(),
                                info.getDownloadUrl(),
                                info.getMinVersion(),
                                info.getUpdateSource()
                            )
                        );

                        // An empty alert goes straight to the update checks. Otherwise the checks
                        // wait until the user answers the warning.
                        if (alertMsg.length() == 0) {
                            handleUpdateStatus();
                        } else {
                            UpdateView vMsg = getView();
                            if (vMsg != null) {
                                vMsg.showWarningMessage(alertMsg);
                            }
                        }
                    } else {
                        UpdateView vErr = getView();
                        if (vErr != null) {
                            vErr.showUnsupportedEnv();
                        }
                    }
                },
                error -> {
                    // Errors from the delay, the environment load or the settings load all arrive
                    // here.
                    UpdateView view = getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(error);
                        view.showErrorDetail(ErrorMapper.toErrorMessage((Throwable) error, StringRes.common_error));
                    }
                }
            );
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Returns the Single that paces the splash: with the custom animation it waits for the
     * tracker's first ON_END event, otherwise for a one-second timer. Only the timing matters,
     * because the zip discards this value.
     */
    private Single<?> createAnimationDelay(boolean hasCustomAnimation, AnimationTracker tracker) {
        Single<?> delayFactory;
        if (hasCustomAnimation) {
            delayFactory = tracker
                .getEvents()
                .filter(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it == AnimationTracker.Event.ON_END;
                })
                .firstOrError()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        } else {
            delayFactory = Single
                .timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        Intrinsics.checkNotNull(delayFactory);
        return delayFactory;
    }

    /**
     * An authorized user gets the settings screen and then the splash closes. Otherwise openScreen
     * is called and the splash is not closed here. Both screens receive prefs unchanged.
     */
    private final void navigateNext() {
        if (getInteractor().isAuthorized()) {
            UpdateView view = getView();
            if (view != null) {
                view.openSettingsScreen(prefs);
            }
            UpdateView view1 = getView();
            if (view1 != null) {
                view1.close();
            }
        } else {
            UpdateView view2 = getView();
            if (view2 != null) {
                view2.openScreen(prefs);
            }
        }
    }

    /**
     * True when VersionComparator returns a negative result for the fixed version string against
     * the configured minimum version.
     */
    private boolean isBelowMinVersion() {
        return new VersionComparator().compare("49.3.28", (state != null && state.getConfig() != null ? state.getConfig().getMinVersion() : null)) < 0;
    }

    /**
     * Same comparison against the critical version; it is only used together with a level check.
     */
    private boolean isBelowCriticalVersion() {
        return new VersionComparator().compare("49.3.28", (state != null && state.getConfig() != null ? state.getConfig().getCriticalVersion() : null)) < 0;
    }

    /**
     * Downloads from the configured URL, or from an empty string when none is set. Loading shows
     * from subscription until the stream ends either way. The file goes to showAnimationFile, and
     * any failure shows the update-failed view.
     */
    private final void downloadAnimation() {
        String downloadUrl = state != null && state.getConfig() != null ? state.getConfig().getDownloadUrl() : null;
        Single ld = RxUtils.applySchedulers(
            getInteractor().downloadFile(downloadUrl == null ? "" : downloadUrl)
        )
            .doOnSubscribe(it -> {
                UpdateView view = getView();
                if (view != null) {
                    view.showLoading(true);
                }
            })
            .doFinally(
                () -> {
                    UpdateView view = getView();
                    if (view != null) {
                        view.showLoading(false);
                    }
                }
            );

        io.reactivex.disposables.Disposable d = ld.subscribe(
            file -> {
                UpdateView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(file);
                    view.showAnimationFile((File) file);
                }
            },
            throwable -> {
                UpdateView view = getView();
                if (view != null) {
                    view.showUpdateFailed();
                }
            }
        );
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * The user accepted the environment warning (showWarningMessage): the update checks that the
     * warning held back run now.
     */
    public final void onAcceptDialogTerms() {
        handleUpdateStatus();
    }

    /**
     * The user declined the environment warning: the app does not go on, the splash closes.
     */
    public final void onDeclineDialogTerms() {
        UpdateView view = getView();
        if (view != null) {
            view.close();
        }
    }

    /**
     * Logs and continues as though no update had been needed.
     */
    public final void onUpdateSuccess() {
        ErrorLogger.logInfo(this, "Приложение успешно обновлено", null, 2, null);
        navigateNext();
    }

    /**
     * Under an ERROR level below the critical version, cancelling re-enters handleUpdateStatus,
     * which shows the same blocking dialog again. Past it lie only updating or closing the screen.
     * In every other case the presenter navigates on.
     */
    public final void onUpdateCancelled() {
        ErrorLogger.logInfo(this, "Обновление было отменено", null, 2, null);
        if ((state != null && state.getConfig() != null ? state.getConfig().getLevel() : null) == UpdateLevel.ERROR && isBelowCriticalVersion()) {
            handleUpdateStatus();
        } else {
            navigateNext();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
