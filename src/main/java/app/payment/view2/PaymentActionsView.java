package app.payment.view2;

import mvp.BaseView;

import product.account.FeedItemText;
import product.account.PaymentAmount;
import product.account.PaymentOperation;

import android.net.Uri;

import ju.l_2;

import Xt.C_2;

/**
 * View contract for payment actions. requestInput delivers the entered text through completion
 * rather than returning it.
 */
public interface PaymentActionsView extends BaseView {

    void showOperation(PaymentOperation item);

    void setLoading(boolean enabled);

    void showStatus(int status);

    void requestInput(int hintRes, PaymentAmount current, l_2<? super String, C_2> completion);

    void showAmount(PaymentAmount value);

    void showPaymentResult(String supTitle, String title, String message);

    void showTemplate(FeedItemText value);

    void openDocument(Uri document);

    void showReceipt(FeedItemText value);
}
