package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

/**
 * Subcomponent of the credit line selection ({@link CreditLineSelectionFragment}).
 */
public interface CreditLineComponent {
    void inject(CreditLineSelectionFragment fragment);
}
