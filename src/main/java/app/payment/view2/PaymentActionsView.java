/*
 * Defines the screen contract for a single payment operation: showing the operation, amount,
 * status, result, template and receipt, toggling loading, and opening a document. requestInput
 * hands entered text back through the completion function. The two default methods route file
 * progress and file opening onto setLoading and openDocument, so implementers need only the
 * abstract members.
 */
package app.payment.view2;

import mvp.BaseView;

import product.account.FeedItemText;
import product.account.PaymentAmount;
import product.account.PaymentOperation;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface PaymentActionsView extends BaseView {

    void showOperation(PaymentOperation item);

    void setLoading(boolean enabled);

    void showStatus(int status);

    /**
     * The completion receives the entered text as a String. current is the amount the input starts
     * from.
     */
    void requestInput(int hintRes, PaymentAmount current, Function1<? super String, Unit> completion);

    void showAmount(PaymentAmount value);

    void showPaymentResult(String supTitle, String title, String message);

    void showTemplate(FeedItemText value);

    void openDocument(Uri document);

    void showReceipt(FeedItemText value);

    /** Shows or hides the progress while a file is prepared (setLoading). */
    default void showProgress(boolean visible) {
        setLoading(visible);
    }

    /** Opens a prepared file (openDocument). */
    default void openFile(Uri file) {
        openDocument(file);
    }
}
