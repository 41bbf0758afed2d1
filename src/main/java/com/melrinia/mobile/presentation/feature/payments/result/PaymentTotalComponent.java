package com.melrinia.mobile.presentation.feature.payments.result;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Subcomponent of the payment result screen ({@link PaymentTotalActivity}). Its builder takes the
 * screen's arguments.
 */
public interface PaymentTotalComponent {
    void inject(PaymentTotalActivity activity);

    interface Builder {
        Builder documentId(String documentId);
        Builder permissionRequester(RxPermissions permissionRequester);
        Builder documentType(String documentType);
        PaymentTotalComponent build();
    }
}
