package com.melrinia.mobile.presentation.feature.sbp;

import com.melrinia.mobile.presentation.feature.sbp.merchants.list.MerchantListFragment;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.PaymentLinkListFragment;

/**
 * Subcomponent of the SBP screens the More tab's SBP entry opens: the SBP screen itself (its
 * contractors, merchants and payment links tabs, as the organization's rights allow) and the
 * organization's merchants (the SBP_MERCHANT_REF reference book, page by page) and its payment links.
 */
public interface SbpComponent {
    void inject(SbpFragment fragment);

    void inject(MerchantListFragment fragment);

    void inject(PaymentLinkListFragment fragment);
}
