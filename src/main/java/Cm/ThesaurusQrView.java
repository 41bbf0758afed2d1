package Cm;

import mvp.BaseView;

import payments.channel.PaymentChannel;

import sbp.qr.model.SbpQrCodeItemModel;

public interface ThesaurusQrView extends BaseView {
    /**
     * itemType is the PaymentChannel the presenter was built with, passed on unchanged.
     */
    void showQrCode(SbpQrCodeItemModel qrCodeItemModelRef, PaymentChannel itemType);
}
