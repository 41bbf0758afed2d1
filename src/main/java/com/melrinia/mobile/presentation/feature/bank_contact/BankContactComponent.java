package com.melrinia.mobile.presentation.feature.bank_contact;

/**
 * Subcomponent of the bank contacts screen ({@link BankContactActivity}).
 */
public interface BankContactComponent {
    void inject(BankContactActivity activity);
}
