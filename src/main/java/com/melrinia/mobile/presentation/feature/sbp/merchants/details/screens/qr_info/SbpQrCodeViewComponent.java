package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info;

import sbp.qr.model.SbpQrCodeItemModel;

/**
 * Subcomponent of the SBP QR code view ({@link SbpQrCodeViewFragment}). Its builder takes the
 * screen's arguments.
 */
public interface SbpQrCodeViewComponent {
    void inject(SbpQrCodeViewFragment fragment);

    interface Builder {
        Builder qrModel(SbpQrCodeItemModel qrModel);
        SbpQrCodeViewComponent build();
    }
}
