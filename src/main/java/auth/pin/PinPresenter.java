/*
 * Drives the PIN unlock screen. A four-character PIN typed through onPinEntered, or a secret
 * returned by the biometric prompt through authCallback, goes to verifyPin, which calls
 * PinInteractor.authenticate and sends the result to onAuthSuccess or handleAuthError. The
 * biometric prompt starts 300 ms after resume through scheduleTimeout and pollAttempts. It is
 * stopped on pause and before each check, and rescheduled after recoverable errors. observeRetries
 * watches the interactor's retry count and asks for a PIN reset once it reaches the reset
 * threshold. Every view call goes through getView() and is skipped while no view is attached.
 */
package auth.pin;

import app.biometric.crypto.CryptoCallback;

import db.DeepLinkParams;

import app.error.AppError;

import app.error.ErrorMapper;

import logging.ErrorLogger;

import app.model4.DeviceCredentialsAndToken;

import app.network.HttpError;

import app.network.NoNetworkException;

import app.network.WrongPinException;

import app.resource.ids.ResourceIds2;

import app.rx.RxUtils;

import rxerrors.SingleErrors;

import app.service.PinInteractor;

import app.util.ConstantsLookup;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import java.security.GeneralSecurityException;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.Charsets;

import mvp.BasePresenter;

public final class PinPresenter extends BasePresenter<PinView, PinInteractor> {

    // HTTP codes meaning the stored credentials are no longer valid
    private static final Integer[] AUTH_ERROR_CODES = {401, 403};

    /**
     * PIN handed in at construction and put into the field when the view attaches; null leaves the
     * field empty.
     */
    private final String prefilledPin;
    /**
     * Passed unchanged to navigateToHome or showSessionConflict after a successful check.
     */
    private final DeepLinkParams sessionCallback;
    /**
     * Receives biometric prompt events; a successful prompt yields a stored secret as bytes, which
     * is checked the same way as a typed PIN.
     */
    private final CryptoCallback authCallback = new CryptoCallback() {
        @Override
        public void onError(AppError exception) {
            PinView view = PinPresenter.viewOf(PinPresenter.this);
            if (view != null) view.showError(exception);
            PinView view2 = PinPresenter.viewOf(PinPresenter.this);
            // Input stays enabled only when the error has no cause, so an error wrapping another
            // throwable leaves the keypad locked.
            if (view2 != null) view2.setInputEnabled(exception.getCause() == null);
        }

        @Override
        public void onLockout(String reason) {
            PinView view = PinPresenter.viewOf(PinPresenter.this);
            if (view != null) view.setInputEnabled(false);
            PinView view2 = PinPresenter.viewOf(PinPresenter.this);
            if (view2 != null) view2.showMessage(reason);
        }

        @Override
        public void onRetry() {
            PinView view = PinPresenter.viewOf(PinPresenter.this);
            if (view != null) view.setInputEnabled(true);
        }

        @Override
        public void onHelp(String text) {
            // Empty help text is dropped rather than shown as a blank message.
            if (text.length() > 0) {
                PinView view = PinPresenter.viewOf(PinPresenter.this);
                if (view != null) view.showMessage(text);
            }
        }

        @Override
        public void onSuccess(byte[] result) {
            // The bytes are decoded as UTF-8 and verified through forwardPin like a typed PIN.
            PinPresenter.forwardPin(PinPresenter.this, new String(result, Charsets.UTF_8));
        }
    };
    /**
     * Pending 300 ms biometric timer; disposed in onViewPause and onDestroy so the prompt does not
     * start on a hidden or destroyed screen.
     */
    private Disposable timerSubscription;

    public PinPresenter(PinInteractor interactor, String pin, DeepLinkParams usReq) {
        super(interactor);
        this.prefilledPin = pin;
        this.sessionCallback = usReq;
    }

    private void observeRetries() {
        // Errors are mapped through mapError before they reach the subscriber, where ignoreError
        // drops them; the subscription joins the base presenter's disposables.
        Single<Integer> applySchedulers = RxUtils.applySchedulers(SingleErrors.mapErrors(getInteractor().observeRetryCount(), it -> mapError(it)));
        Disposable onNext1 = applySchedulers.subscribe(retriesLeft -> onRetryCount(this, retriesLeft), error -> ignoreError(this, error));
        addDisposable(onNext1);
    }

    private void verifyPin(String pin) {
        ErrorLogger.log(this, "Проверка ПИН-кода", null);
        // Stops a running biometric prompt so it cannot deliver a second PIN while this check is
        // in flight.
        if (getInteractor().isBiometricEnabled()) {
            getInteractor().stopBiometric();
        }
        Single<DeviceCredentialsAndToken> applySchedulers = RxUtils.applySchedulers(getInteractor().authenticate(pin));
        // Loading is shown on subscribe and hidden in doFinally, which runs after success and
        // after error alike.
        Disposable subscribe = applySchedulers.doOnSubscribe(disposable -> showLoading(this, disposable))
                .doFinally(() -> hideLoading(this))
                .subscribe(response -> onAuthSuccess(this, pin, response), error -> handleAuthError(this, error));
        addDisposable(subscribe);
    }

    private final void scheduleTimeout() {
        // Delays the biometric prompt by 300 ms; the new subscription replaces the stored one.
        Single<Long> applySchedulers = RxUtils.applySchedulers(Single.timer(300, TimeUnit.MILLISECONDS));
        this.timerSubscription = applySchedulers.subscribe(it -> pollAttempts(this, it));
    }

    private final void handleRetryDelay(int retriesLeft) {
        // Zero retries left goes straight to the reset confirmation instead of showing a count.
        if (retriesLeft == 0) {
            confirmReset();
        } else {
            PinView view = getView();
            if (view != null) {
                view.showRetriesLeft(retriesLeft);
            }
        }
    }

    private final void confirmReset() {
        PinView view = getView();
        if (view != null) {
            view.showResetConfirm(() -> clearPinAttempts(this));
        }
    }

    public void onViewAttached(PinView view) {
        super.attachView(view);
        observeRetries();
        // The submit button is enabled only when biometric unlock is enabled.
        view.setSubmitEnabled(getInteractor().isBiometricEnabled());
        String pin = this.prefilledPin;
        if (pin != null) {
            view.setPin(pin);
        }
    }

    public final void onResetRequested() {
        PinView view = getView();
        if (view != null) {
            view.showResetAction(() -> onResetAttempts(this));
        }
    }

    public final void onPinEntered(String pin) {
        // Only input of exactly four characters is checked; shorter or longer input is ignored, so
        // each keystroke can be passed in.
        if (pin.length() == 4) {
            PinView view = getView();
            if (view != null) {
                // Replaces the shown PIN with the mask from ConstantsLookup before the check
                // starts.
                view.setPin(ConstantsLookup.getMask(StringCompanionObject.INSTANCE));
            }
            verifyPin(pin);
        }
    }

    public final void restartTimer() {
        scheduleTimeout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is never passed to addDisposable, so it is disposed here separately.
        Disposable disposable = this.timerSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        Disposable disposable = this.timerSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        // The prompt is also stopped here; it comes back only through the timer that onViewResume
        // schedules.
        if (getInteractor().isBiometricEnabled()) {
            getInteractor().stopBiometric();
        }
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        // Starts the biometric prompt 300 ms after the screen returns.
        scheduleTimeout();
    }

    /**
     * Static accessor that authCallback uses to reach the current view; returns null while
     * detached.
     */
    public static final PinView viewOf(PinPresenter presenter) {
        return (PinView) presenter.getView();
    }

    private static Throwable mapError(Throwable it) {
        // Falls back to the original throwable when ErrorMapper returns no mapping.
        AppError mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }

    private static Unit onRetryCount(PinPresenter presenter, Integer retriesLeft) {
        int threshold = presenter.getInteractor().getResetThreshold();
        // Asks for a reset once the retries left are at or below the threshold. With a threshold
        // of 2, 3 left gives 1 and no prompt, while 2 left gives 0 and shows the confirmation.
        if (retriesLeft.intValue() - threshold < 1) {
            presenter.confirmReset();
        }
        return Unit.INSTANCE;
    }

    /**
     * Errors from the retry-count stream are dropped, and the screen keeps working without it.
     */
    private static Unit ignoreError(PinPresenter presenter, Throwable it) {
        return Unit.INSTANCE;
    }

    // Starts biometric unlock if it is enabled
    private static Unit pollAttempts(PinPresenter presenter, Long it) {
        if (presenter.getInteractor().isBiometricEnabled()) {
            try {
                presenter.getInteractor().startBiometric(presenter.authCallback);
            } catch (Throwable th) {
                PinView view = presenter.getView();
                if (view != null) {
                    view.setInputEnabled(false);
                }
                PinView view2 = presenter.getView();
                if (view2 != null) {
                    view2.showMessage(ResourceIds2.biometric_error);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final void forwardPin(PinPresenter presenter, String pin) {
        presenter.verifyPin(pin);
    }

    private static Unit showLoading(PinPresenter presenter, Disposable it) {
        PinView view = presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static void hideLoading(PinPresenter presenter) {
        PinView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static Unit onAuthSuccess(PinPresenter presenter, String pin, DeviceCredentialsAndToken response) {
        ErrorLogger.log(presenter, "Авторизация прошла успешно", null);
        // Clears the attempt counter before navigating.
        presenter.getInteractor().clearAttempts();
        DeviceCredentialsAndToken.CredentialsSource source = response.getSource();
        // The session choice applies only when the credentials come from the Flagged source and a
        // session is active. A true flag goes home, and a false flag shows the session conflict
        // with the typed PIN. Every other case goes home.
        if (source instanceof DeviceCredentialsAndToken.CredentialsSource.Flagged && presenter.getInteractor().isSessionActive()) {
            if (((DeviceCredentialsAndToken.CredentialsSource.Flagged) response.getSource()).getFlag()) {
                PinView view = (PinView) presenter.getView();
                if (view != null) {
                    view.navigateToHome(response.getToken(), response.getInternalId(), response.getPassword(), presenter.sessionCallback);
                }
            } else {
                PinView view2 = (PinView) presenter.getView();
                if (view2 != null) {
                    view2.showSessionConflict(pin, response.getToken(), response.getInternalId(), response.getPassword(), presenter.sessionCallback);
                }
            }
        } else {
            PinView view3 = (PinView) presenter.getView();
            if (view3 != null) {
                view3.navigateToHome(response.getToken(), response.getInternalId(), response.getPassword(), presenter.sessionCallback);
            }
        }
        // Closes the PIN screen after either navigation or the conflict dialog.
        PinView view4 = (PinView) presenter.getView();
        if (view4 != null) {
            view4.finish();
        }
        return Unit.INSTANCE;
    }

    private static Unit handleAuthError(PinPresenter presenter, Throwable it) {
        // Wrong PIN shows the retries left or the reset confirmation, then reschedules the prompt.
        if (it instanceof WrongPinException) {
            presenter.handleRetryDelay(((WrongPinException) it).getRetriesLeft());
            presenter.scheduleTimeout();
        } else if (it instanceof NoNetworkException) {
            PinView view = (PinView) presenter.getView();
            if (view != null) {
                view.showNoNetwork();
            }
            presenter.scheduleTimeout();
        } else if (ArraysKt.contains(AUTH_ERROR_CODES, it instanceof HttpError ? Integer.valueOf(((HttpError) it).getCode()) : null)) {
            ErrorLogger.log(presenter, "Авторизационные данные более не действительны", null);
            presenter.getInteractor().resetPin();
        } else {
            // Other errors reschedule the prompt. An AppError shows its own message and anything
            // else shows the wrong-PIN message; showAuthFailed follows in both cases.
            presenter.scheduleTimeout();
            if (it instanceof AppError) {
                PinView view2 = (PinView) presenter.getView();
                if (view2 != null) {
                    view2.showError((AppError) it);
                }
            } else {
                PinView view3 = (PinView) presenter.getView();
                if (view3 != null) {
                    view3.showWrongPin();
                }
            }
            PinView view4 = (PinView) presenter.getView();
            if (view4 != null) {
                view4.showAuthFailed();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Callback of the reset action offered by onResetRequested.
     */
    private static Unit onResetAttempts(PinPresenter presenter) {
        presenter.getInteractor().resetPin();
        return Unit.INSTANCE;
    }

    /**
     * Callback of the reset confirmation; it performs the same reset as onResetAttempts.
     */
    private static Unit clearPinAttempts(PinPresenter presenter) {
        presenter.getInteractor().resetPin();
        return Unit.INSTANCE;
    }

    /** The keypad's exit button offers to reset the PIN. */
    /** The screen is destroyed: detaches it and stops the work started for it (onDestroy). */
    public final void onViewDetached() {
        // Detaches first, then onDestroy disposes the timer along with what the base class cleans
        // up.
        detachView();
        onDestroy();
    }

    public final void onExitClick() {
        // Shows the reset action, whose callback resets the PIN.
        onResetRequested();
    }

    /** Each change of the entered PIN; onPinEntered verifies it once it is complete. */
    public final void onPinChange(String pin) {
        onPinEntered(pin);
    }

    /** The wrong-PIN dialog's retry button restarts the biometric prompt timer. */
    public final void onRetryClick() {
        restartTimer();
    }
}
