package qrcodefilter;

import mvp.BaseView;

import qrcodetype.QrCodeFilterType;

/**
 * The SBP QR code filter screen as its presenter drives it: shows a type, reads back the one the
 * user checked, asks before clearing, and closes with or without a result.
 */
public interface QrCodesFilterView extends BaseView {

    QrCodeFilterType getCheckedType();

    void showFilter(QrCodeFilterType filter);

    void showClearConfirmDialog();

    void finishWithResult(boolean success, QrCodeFilterType filter);
}
