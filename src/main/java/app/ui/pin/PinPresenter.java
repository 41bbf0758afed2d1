/*
 * Presenter for a four-digit PIN entry screen backed by a ServiceSourceG interactor. Attaching a
 * view loads the remaining attempts and shows the biometric option if the interactor reports it
 * enabled. Pause and resume switch biometric listening off and on, using pinCallback. Each PIN
 * change goes to verifyPin, which runs the interactor's check with progress shown. Success saves
 * the PIN on the view and completes authorization. A PinAttemptsException shows the attempts left
 * or, when none remain, arms a resend listener that starts a new attempt. Every view call is
 * guarded because getView may return null.
 */
package app.ui.pin;

import androidx.annotation.NonNull;

import app.biometric.crypto.CryptoCallback;
import app.documents.DocDeleteUseCase;
import app.error.AppError;
import app.error.ErrorMapper;
import mvp.BasePresenter;
import app.pin.PinAttemptsException;
import app.resource.ids.ResourceIds2;
import app.rx.CompletableUtils;
import app.rx.RxUtils;
import app.rx.SingleUtils;
import app.service.ServiceSourceG;

import java.security.GeneralSecurityException;

import kotlin.Unit;
import kotlin.text.Charsets;

/**
 * Показывает интерфейс для ввода Пин кода.
 * Запрашивает и отображает количество оставшихся попыток ввода пин кода.
 * Обрабатывает ввод правильного и неправильного пин кода.
 * Инициирует новый проход авторизации.
 */

public final class PinPresenter extends BasePresenter<PinView, ServiceSourceG> {

    public PinPresenter(final ServiceSourceG interactor) {
        super(interactor);
    }

    @Override
    public void attachView(@NonNull final PinView view) {
        super.attachView(view);
        loadAttempts();
        view.setBiometricVisible(getInteractor().isBiometricEnabled());
    }

    public void resetInput() {
        final PinView view = getView();
        if (view != null) {
            view.clearPin();
        }
    }

    public void verifyPin(@NonNull final String pinCode) {
        // Partial input is ignored: only a four-character string starts a check, so "12" returns
        // here while "1234" goes on.
        if (pinCode.length() != 4) return;
        // doFinally hides the progress on success, error or disposal alike, and the subscription
        // is handed to addDisposable.
        final io.reactivex.disposables.Disposable disposable = CompletableUtils.callCompletable(getInteractor().checkPin(pinCode))
                .doOnSubscribe(subscription -> showProgress(this, subscription))
                .doFinally(() -> hideProgress(this))
                .subscribe(() -> onPinVerified(this, pinCode),
                        error -> onVerifyError(this, error));
        addDisposable(disposable);
    }

    public void savePin(@NonNull final String pinCode) {
        final PinView savedView = getView();
        if (savedView != null) {
            savedView.setPinSaved(true, pinCode);
        }
        final PinView clearView = getView();
        if (clearView != null) {
            clearView.clearPin();
        }
    }

    private void handleAttemptsLeft(int attemptsLeft) {
        // Zero or a negative count means no tries remain, so the view gets a resend action instead
        // of a count: 2 shows two attempts left, while 0 arms the resend listener.
        if (attemptsLeft < 1) {
            requestRetry();
        } else {
            final PinView view = getView();
            if (view != null) {
                view.showAttemptsLeft(attemptsLeft);
            }
        }
    }

    private void requestRetry() {
        final PinView view = getView();
        if (view != null) {
            // Each time the view invokes this listener, it calls startNewAttempt on the
            // interactor.
            view.setResendListener(() -> PinPresenter.this.startNewAttempt(this));
        }
    }
    private void loadAttempts() {
        // Errors are mapped by mapError and then dropped, so a failed load sets nothing on the
        // view.
        final io.reactivex.disposables.Disposable disposable = SingleUtils.callSingle(RxUtils.mapError(getInteractor().getAttemptsLeft(), PinPresenter::mapError))
                .subscribe(attempts -> this.onAttemptsLoaded(this, attempts),
                        ignored -> {});
        addDisposable(disposable);
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        // Paired with onViewResume: listening stops while the screen is paused and restarts with
        // pinCallback on resume.
        if (getInteractor().isBiometricEnabled()) {
            getInteractor().disableBiometric();
        }
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        if (getInteractor().isBiometricEnabled()) {
            getInteractor().enableBiometric(pinCallback);
        }
    }

    /**
     * Receives results of biometric confirmation while it is enabled; each branch rechecks
     * getView, since it may return null.
     */
    private final CryptoCallback pinCallback = new CryptoCallback() {
        @Override
        public void onSuccess(@NonNull final byte[] data) {
            final String pinCode = new String(data, Charsets.UTF_8);
            final PinView view = getView();
            if (view != null) {
                view.showMessage("Не реализовано");
            }
        }

        @Override
        public void onError(@NonNull final AppError exception) {
            final PinView view = getView();
            if (view != null) {
                view.handleError(exception);
            }
        }

        @Override
        public void onRetry() {
            final PinView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }

        @Override
        public void onHelp(@NonNull final String helpText) {
            // Empty help text is dropped instead of being shown as a blank message.
            if (helpText.length() > 0) {
                final PinView view = getView();
                if (view != null) {
                    view.showMessage(helpText);
                }
            }
        }

        @Override
        public void onLockout(@NonNull final String reason) {
            // A lockout ends any loading state set by onRetry before its reason is shown.
            final PinView loadingView = getView();
            if (loadingView != null) {
                loadingView.setLoading(false);
            }
            final PinView messageView = getView();
            if (messageView != null) {
                messageView.showMessage(reason);
            }
        }
    };


    private Unit startNewAttempt(@NonNull final PinPresenter presenter) {
        getInteractor().startNewAttempt();
        return Unit.INSTANCE;
    }

    private void onAttemptsLoaded(@NonNull final PinPresenter presenter, int attemptsLeft) {
        // Compares the loaded count with the interactor's maximum. With a maximum of 3, a count of
        // 3 gives 0 and arms the resend listener, as does any lower count; only a count above the
        // maximum leaves it unarmed.
        final int difference = attemptsLeft - getInteractor().getMaxAttempts();
        if (difference < 1) {
            requestRetry();
        }
    }

    private void showProgress(@NonNull final PinPresenter presenter, final io.reactivex.disposables.Disposable disposable) {
        final PinView view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
    }

    private void hideProgress(@NonNull final PinPresenter presenter) {
        final PinView view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(false);
        }
    }

    private void onPinVerified(@NonNull final PinPresenter presenter, @NonNull final String pinCode) {
        // The PIN is handed to the view before authorization completes.
        presenter.savePin(pinCode);
        presenter.getInteractor().completeAuthorization();
    }

    private void onVerifyError(@NonNull final PinPresenter presenter, @NonNull final Throwable error) {
        if (error instanceof PinAttemptsException) {
            final int attemptsLeft = ((PinAttemptsException) error).getAttemptsLeft();
            presenter.handleAttemptsLeft(attemptsLeft);
        } else {
            final PinView view = presenter.getView();
            if (view != null) {
                // Errors other than attempt exhaustion are mapped to an AppError, falling back to
                // the default error resource.
                view.showError(ErrorMapper.toAppError(error, ResourceIds2.defaultError));
            }
        }
    }

    @NonNull
    private static Throwable mapError(@NonNull final Throwable throwable) {
        // Returns the AppError mapping when one exists, otherwise the original throwable
        // unchanged.
        final Throwable type = DocDeleteUseCase.INSTANCE.toAppError(throwable);
        return type != null ? type : throwable;
    }

    /** The keyboard's cancel button; the confirm screen closes through clearPin. */
    public final void onCancelClick() {
        resetInput();
    }

    /** Each change of the entered PIN; verifyPin checks it once it is complete. */
    public final void onPinChange(@NonNull final String pinCode) {
        verifyPin(pinCode);
    }
}
