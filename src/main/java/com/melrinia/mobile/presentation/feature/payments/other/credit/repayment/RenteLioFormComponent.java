package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

/**
 * Subcomponent of the early credit repayment form ({@link RenteLioActivity}). Its builder takes
 * the credit of a new repayment, or the document id of one being edited or copied.
 */
public interface RenteLioFormComponent {
    void inject(RenteLioActivity activity);

    interface Builder {
        Builder creditId(Long creditId);

        Builder docId(String docId);

        /** Whether the document given by docId is copied into a new one rather than edited. */
        Builder copy(boolean copy);

        RenteLioFormComponent build();
    }
}
