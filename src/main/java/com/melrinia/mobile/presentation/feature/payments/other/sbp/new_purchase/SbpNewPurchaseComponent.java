package com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase;

/**
 * Subcomponent of the new SBP purchase ({@link SbpNewPurchaseActivity}). Its builder takes the
 * screen's arguments.
 */
public interface SbpNewPurchaseComponent {
    void inject(SbpNewPurchaseActivity activity);

    interface Builder {
        Builder qrCodeId(String qrCodeId);
        SbpNewPurchaseComponent build();
    }
}
