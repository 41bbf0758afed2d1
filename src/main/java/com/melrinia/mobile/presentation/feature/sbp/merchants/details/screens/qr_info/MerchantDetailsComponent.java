package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info;

import sbp.qr.model.SbpQrCodeItemModel;

/**
 * Subcomponent of the SBP customer view ({@link SbpCustomerViewFragment}). Its builder takes the
 * screen's arguments.
 */
public interface MerchantDetailsComponent {
    void inject(SbpCustomerViewFragment fragment);

    interface Builder {
        Builder model(SbpQrCodeItemModel model);
        MerchantDetailsComponent build();
    }
}
