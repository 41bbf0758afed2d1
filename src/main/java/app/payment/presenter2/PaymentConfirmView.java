package app.payment.presenter2;

import app.model4.OperationModel;

import mvp.BaseView;

import payment.document2.PaymentDocument;

public interface PaymentConfirmView extends BaseView {
    void showPaymentInfo(OperationModel operation);
    void finishPayment();
    void setSendingState(PaymentDocument model, boolean isSending);

    /**
     * retryCodeRequest asks for a new code only when this returns true.
     */
    boolean isResendAvailable();

    /**
     * A null result makes startTimer do nothing.
     */
    io.reactivex.subjects.BehaviorSubject<Integer> getTimerSeconds();

    void showTimer(int seconds);

    void resetCodeState();

    /** A failure's text, shown as a message. */
    default void showError(String message) {
        showMessage(message);
    }

    /** An alert with the given text whose dismissal runs onDismiss. */
    default void showAlert(int messageRes, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss) {
        showCancellableError(new app.error.AppError(messageRes, null), onDismiss);
    }
}
