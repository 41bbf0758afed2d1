/*
 * Presenter for changing a PIN from a fixed old PIN: it validates the new entry, checks it matches
 * the repeat, then calls the interactor's changePin wrapped by RxUtils.applySchedulers. Progress
 * is shown while the subscription lives, and success or failure is reported to the view; each view
 * call is skipped when getView returns null. The resulting subscription is handed to
 * addDisposable.
 */
package app.pin2;

import mvp.BasePresenter;

import errors.ErrorMessages;

import app.rx.RxUtils;

import app.resource.ids.StringIds;

import app.service.PinInteractor;

import validation.PinValidator;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

public final class PinChangePresenter extends BasePresenter<PinChangeView, PinInteractor> {
    private final String oldPinValue;

    public PinChangePresenter(PinInteractor pinInteractor, String oldPin) {
        super(pinInteractor);
        Intrinsics.checkNotNullParameter(pinInteractor, "interactor");
        Intrinsics.checkNotNullParameter(oldPin, "oldPin");
        this.oldPinValue = oldPin;
    }

    public final void confirmPin(String firstPin, String secondPin) {
        Intrinsics.checkNotNullParameter(firstPin, "firstPin");
        Intrinsics.checkNotNullParameter(secondPin, "secondPin");
        // validate returns null when the PIN passes, otherwise a string resource id shown as the
        // error; only the first entry is validated, the second is only compared with it.
        Integer validate = new PinValidator().validate(firstPin);
        if (validate != null) {
            PinChangeView pinChangeView = getView();
            if (pinChangeView != null) {
                pinChangeView.showErrorRes(validate);
                return;
            }
            return;
        }
        if (!Intrinsics.areEqual(firstPin, secondPin)) {
            PinChangeView pinChangeView2 = getView();
            if (pinChangeView2 != null) {
                pinChangeView2.showErrorRes(StringIds.PIN_MISMATCH);
                return;
            }
            return;
        }
        // The old PIN given at construction is sent with the new one; doOnSubscribe turns progress
        // on and doFinally turns it off after completion, error or disposal.
        Disposable subscribe = RxUtils.applySchedulers(getInteractor().changePin(this.oldPinValue, firstPin)).doOnSubscribe(disposable -> {
            PinChangeView pinChangeView3 = getView();
            if (pinChangeView3 != null) {
                pinChangeView3.setProgressVisible(true);
            }
        }).doFinally(() -> {
            PinChangeView pinChangeView4 = getView();
            if (pinChangeView4 != null) {
                pinChangeView4.setProgressVisible(false);
            }
        }).subscribe(() -> {
            // With PIN saving enabled the new PIN is passed to the view's showError before the
            // view is set loading and dismissed.
            if (getInteractor().isSavePinEnabled()) {
                PinChangeView pinChangeView5 = getView();
                if (pinChangeView5 != null) {
                    pinChangeView5.showError(firstPin);
                }
            }
            PinChangeView pinChangeView6 = getView();
            if (pinChangeView6 != null) {
                pinChangeView6.setLoading(true);
            }
            PinChangeView pinChangeView7 = getView();
            if (pinChangeView7 != null) {
                pinChangeView7.dismiss();
            }
        }, throwable -> {
            PinChangeView pinChangeView8 = getView();
            if (pinChangeView8 != null) {
                // The throwable is turned into an error for the view, with PIN_CHANGE_FAILED
                // passed as the fallback text.
                pinChangeView8.showErrorMessage(ErrorMessages.resolve(throwable, StringIds.PIN_CHANGE_FAILED));
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    public final void checkFirstPin(String firstPin) {
        Intrinsics.checkNotNullParameter(firstPin, "firstPin");
        Integer validate = new PinValidator().validate(firstPin);
        if (validate != null) {
            PinChangeView pinChangeView = getView();
            if (pinChangeView != null) {
                pinChangeView.showErrorRes(validate);
            }
            PinChangeView pinChangeView2 = getView();
            if (pinChangeView2 != null) {
                // Failing validation shows the error and passes false; passing validation passes
                // true and shows no error.
                pinChangeView2.setPinInvalid(false);
            }
        } else {
            PinChangeView pinChangeView3 = getView();
            if (pinChangeView3 != null) {
                pinChangeView3.setPinInvalid(true);
            }
        }
    }

    public final void cancel() {
        PinChangeView pinChangeView = getView();
        if (pinChangeView != null) {
            // Cancel passes false to setLoading, where a successful change passes true, before
            // dismissing.
            pinChangeView.setLoading(false);
        }
        PinChangeView pinChangeView2 = getView();
        if (pinChangeView2 != null) {
            pinChangeView2.dismiss();
        }
    }

    /** The keypad's cancel button. */
    public final void onCancelClick() {
        cancel();
    }
}
