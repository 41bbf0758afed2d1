package Cm;

import mvp.BaseView;

import payments.channel.PaymentChannel;

import sbp.qr.model.SbpQrCodeItemModel;

public interface ThesaurusQrView extends BaseView {
    /**
     * itemType is the PaymentChannel the presenter was built with, passed on unchanged.
     */
    void showQrCode(SbpQrCodeItemModel qrCodeItemModelRef, PaymentChannel itemType);

    /** Shows or hides the loading indicator while the QR code is fetched. */
    default void showProgress(boolean show) {
        setProgressVisible(show);
    }

    /** Shows the error message with the given string resource. */
    default void showError(int messageRes) {
        showMessageRes(messageRes);
    }
}
