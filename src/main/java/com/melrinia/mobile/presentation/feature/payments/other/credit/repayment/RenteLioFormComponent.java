package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

/**
 * Subcomponent of the early credit repayment form ({@link RenteLioActivity}). Its builder takes
 * the credit of a new repayment, or the document id of one being edited.
 */
public interface RenteLioFormComponent {
    void inject(RenteLioActivity activity);

    interface Builder {
        Builder creditId(Long creditId);

        Builder docId(String docId);

        RenteLioFormComponent build();
    }
}
