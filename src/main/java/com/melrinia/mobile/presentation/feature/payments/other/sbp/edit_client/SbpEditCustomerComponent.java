package com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client;

import app.merchant.MerchantCustomerItem;

/**
 * Subcomponent of the SBP QR code customer editing screen ({@link SbpEditCustomerAcitvity}). Its
 * builder takes the customer edited.
 */
public interface SbpEditCustomerComponent {
    void inject(SbpEditCustomerAcitvity activity);

    interface Builder {
        Builder customer(MerchantCustomerItem customer);
        SbpEditCustomerComponent build();
    }
}
