package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment;

/**
 * Subcomponent of the payments related to a tax calendar entry
 * ({@link JalneVelRelatedPaymentsActivity}). Its builder takes the screen's arguments.
 */
public interface JalneVelRelatedPaymentsComponent {
    void inject(JalneVelRelatedPaymentsActivity activity);

    interface Builder {
        Builder paymentId(String paymentId);
        Builder penaltyId(String penaltyId);
        JalneVelRelatedPaymentsComponent build();
    }
}
