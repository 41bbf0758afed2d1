package selectpayment;

import app.payment.type.PaymentTransferType;

import java.util.HashMap;

import mvp.BaseView;

import paymenttypemodel.PaymentTypeModel;

/**
 * The payment type screen (SelectPaymentTypeFragment): shows the two ways to pay and opens the
 * chosen one.
 */
public interface SelectPaymentTypeView extends BaseView {
    void bindPaymentType(PaymentTypeModel model);

    /** Opens the wizard of a transfer by account details and closes this screen. */
    void openWizard(PaymentTransferType wizardType, boolean useAdditionalServices);

    /** Opens an SBP transfer of docType: its wizard with content, or first the contractor choice. */
    void openSbpTransferFlow(PaymentTransferType wizardType, String docType, HashMap<String, String> content);

    void showConfirmDialog();
}
