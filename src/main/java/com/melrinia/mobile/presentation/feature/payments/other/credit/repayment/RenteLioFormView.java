package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

/**
 * The early credit repayment form (RenteLioActivity) as its presenter drives it.
 */
public interface RenteLioFormView {
    /** The credit being repaid (its name and contract). */
    void showCredit(String title);

    /** The accounts in the credit's currency to take the repayment from, with this one chosen. */
    void showAccounts(String currency, String selectedAccount);

    void showForm(String amount, boolean fullRepayment, String addedInfo);

    void setAmount(String amount);

    void setAmountEnabled(boolean enabled);

    void showAccountError(String error);

    void showAmountError(String error);

    void setProgressVisible(boolean visible);

    void showMessageRes(int stringId);

    /** The document is saved: the form closes with it. */
    void closeSaved(String docId);
}
