package com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;

/**
 * Hosts the choice of the SBP contractor to pay ({@link SelectContractorForSbpPaymentFragment}),
 * opened from the payment type screen for an SBP transfer to a company.
 */
public final class SelectContractorForSbpPaymentActivity extends BaseFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new SelectContractorForSbpPaymentFragment();
    }
}
