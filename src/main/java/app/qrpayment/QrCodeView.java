package app.qrpayment;

import app.document.DocModel;
import app.model4.SbpNewPurchaseModel;

import java.util.Map;

import meta.MetaValue;

import mvp.BaseView;

import signkey.SignKeyParam;

public interface QrCodeView extends BaseView {
    /**
     * Called only after signing, when the key is not a TOKEN connection and the interactor has it.
     */
    void onDocumentSigned(SignKeyParam signKeyParam, DocModel doc);

    void showMessage(String text);

    void showPaymentReady();

    void showPurchaseInfo(SbpNewPurchaseModel purchaseInfo);

    void showStatusParams(Map<String, MetaValue> statusParams);

    /** The progress while a request runs (setProgressVisible). */
    default void showLoading(boolean loading) {
        setProgressVisible(loading);
    }

    /** A text from the server about the payment, shown without closing the screen (a toast). */
    default void showInfo(String text) {
        showToast(text);
    }
}
