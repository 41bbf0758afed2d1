package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

/**
 * Subcomponent of the SBP B2B transfer by QR code ({@link B2bTransferFragment}). Its builder takes
 * the screen's arguments.
 */
public interface B2bTransferComponent {
    void inject(B2bTransferFragment fragment);

    interface Builder {
        Builder qrId(String qrId);
        B2bTransferComponent build();
    }
}
