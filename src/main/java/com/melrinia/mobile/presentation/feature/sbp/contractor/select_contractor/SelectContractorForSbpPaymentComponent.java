package com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor;

/**
 * Subcomponent of the SBP contractor choice: injects its presenter.
 */
public interface SelectContractorForSbpPaymentComponent {
    void inject(SelectContractorForSbpPaymentFragment fragment);
}
