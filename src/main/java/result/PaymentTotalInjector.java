/*
 * Assigns dependencies straight into a payment total activity's fields. One call sets its
 * presenter to a QR wizard presenter, and the other sets its runtime permission requester.
 */
package result;

import app.payment.wizard4.QrWizardPresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;

public final class PaymentTotalInjector {
    public static final void injectPresenter(PaymentTotalActivity paymentTotalActivity, QrWizardPresenter qrWizardPresenter) {
        paymentTotalActivity.presenter = qrWizardPresenter;
    }

    public static final void injectRxPermissions(PaymentTotalActivity paymentTotalActivity, RxPermissions permissionRequester) {
        paymentTotalActivity.rxPermissions = permissionRequester;
    }
}
