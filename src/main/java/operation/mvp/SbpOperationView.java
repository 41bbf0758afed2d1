package operation.mvp;

import mvp.BaseView;

import io.reactivex.Observable;

import payment.document2.PaymentDocument;

public interface SbpOperationView extends BaseView {
    void resetTimer();
    boolean isOperationPending();
    void setOperationState(PaymentDocument model, boolean isInProcess);

    /**
     * Ticks carry the seconds left. The presenter treats zero or below as expired.
     */
    Observable<Integer> getTimerTicks();

    void showTimerSeconds(int seconds);

    /** A message the server sent with a failed check, shown as it is. */
    default void showErrorMessage(String message) {
        showMessage(message);
    }

    /** A failed check without a server message: the given string resource. */
    default void showErrorResId(int resId) {
        showErrorRes(resId);
    }
}
