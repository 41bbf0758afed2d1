package com.melrinia.mobile.presentation.feature.filter.category.qr_codes;

import qrcodetype.QrCodeFilterType;

/**
 * Subcomponent of the QR code filter ({@link QrCodesFilterActivity}). Its builder takes the
 * screen's arguments.
 */
public interface QrCodesFilterComponent {
    void inject(QrCodesFilterActivity activity);

    interface Builder {
        Builder filter(QrCodeFilterType filter);
        QrCodesFilterComponent build();
    }
}
