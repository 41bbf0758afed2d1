/*
 * Interface with a nested builder that takes a PermissionRequester, payment and document id
 * strings, and an RxPermissions instance. build returns a PaymentLinkInfoView whose two methods
 * both take an SbpB2BPaymentLinkViewFragment.
 */
package app.sbp.paymentlink;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewFragment;

import permissions.PermissionRequester;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PaymentLinkInfoView {

    interface Builder {
        PaymentLinkInfoView build();

        Builder withPaymentLink(final PermissionRequester request);

        Builder withPaymentId(final String paymentId);
        Builder docId(final String docId);
        Builder permissionRequester(final RxPermissions permissionRequester);
    }

    void showPaymentLinkInfo(final SbpB2BPaymentLinkViewFragment fragment);


    void inject(final SbpB2BPaymentLinkViewFragment fragment);
}
