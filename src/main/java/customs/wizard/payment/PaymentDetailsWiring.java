/*
 * Assigns each collaborator of PaymentDetailsStepFragment by writing straight into its public
 * field, with one static method per field. Nothing is checked or returned: a null argument stores
 * null, and the fragment's getter for that field then throws UninitializedPropertyAccessException.
 * A later call for the same field replaces the earlier value. Each setter has to run before the
 * fragment member that reads its field.
 */
package customs.wizard.payment;

import wizard.WizardOwner;

import app.payment2.PaymentPurposeField;
import app.payment2.TermField;
import app.payment2.AccountFieldProcessor;
import app.payment2.NdsManualInputController;
import app.payment2.AmountInputField;
import app.payment2.UrgentPaymentPresenter;
import app.payment2.DocumentsPresenter;
import app.payment2.AccountSelectPresenter2;
import app.payment2.NdsFieldPresenter;
import app.payment2.PayerNamePresenter;
import app.payment2.SignSaveStep;
import app.payment2.DocumentTypeStep;
import app.payment2.ClientKppField;
import app.payment2.ClientCommentsField;
import app.payment2.PayerNameFieldHandler;

import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;

public final class PaymentDetailsWiring {
    /**
     * Needed before onViewCreated, which passes the wizard step, both buttons and the step info
     * view to this processor.
     */
    public static void setActionButtonsViewProcessor(PaymentDetailsStepFragment fragment, SignSaveStep signSaveStep) {
        fragment.actionButtonsViewProcessor = signSaveStep;
    }

    public static void setAmountViewProcessor(PaymentDetailsStepFragment fragment, AmountInputField amountInputField) {
        fragment.amountViewProcessor = amountInputField;
    }

    public static void setAttachmentListViewProcessor(PaymentDetailsStepFragment fragment, DocumentsPresenter documentsPresenter) {
        fragment.attachmentListViewProcessor = documentsPresenter;
    }

    public static void setClientCommentViewProcessor(PaymentDetailsStepFragment fragment, ClientCommentsField clientCommentsField) {
        fragment.clientCommentViewProcessor = clientCommentsField;
    }

    /**
     * Read by both country-code result handlers and by getFieldKeys, but not by onViewCreated.
     */
    public static void setCountryCodeController(PaymentDetailsStepFragment fragment, ResidencyPresenter residencyPresenter) {
        fragment.countryCodeController = residencyPresenter;
    }

    public static void setInputNdsProcessor(PaymentDetailsStepFragment fragment, NdsManualInputController ndsManualInputController) {
        fragment.inputNdsProcessor = ndsManualInputController;
    }

    public static void setKppViewProcess(PaymentDetailsStepFragment fragment, ClientKppField clientKppField) {
        fragment.kppViewProcess = clientKppField;
    }

    /**
     * The same instance is later disposed in the fragment's onDestroy.
     */
    public static void setNdsViewProcessor(PaymentDetailsStepFragment fragment, NdsFieldPresenter ndsFieldPresenter) {
        fragment.ndsViewProcessor = ndsFieldPresenter;
    }

    /**
     * Used only to build the account field's selection action.
     */
    public static void setPayerAccountController(PaymentDetailsStepFragment fragment, SbpQrAccountHandler sbpQrAccountHandler) {
        fragment.payerAccountController = sbpQrAccountHandler;
    }

    /**
     * Serves both the account field binding and one of the isValid checks.
     */
    public static void setPayerAccountViewProcessor(PaymentDetailsStepFragment fragment, AccountSelectPresenter2 accountSelectPresenter2) {
        fragment.payerAccountViewProcessor = accountSelectPresenter2;
    }

    public static void setPayerAddressViewProcessor(PaymentDetailsStepFragment fragment, PayerNamePresenter payerNamePresenter) {
        fragment.payerAddressViewProcessor = payerNamePresenter;
    }

    public static void setPayerInnViewProcessor(PaymentDetailsStepFragment fragment, DocumentTypeStep documentTypeStep) {
        fragment.payerInnViewProcessor = documentTypeStep;
    }

    public static void setPayerNameViewProcessor(PaymentDetailsStepFragment fragment, PayerNameFieldHandler payerNameFieldHandler) {
        fragment.payerNameViewProcessor = payerNameFieldHandler;
    }

    public static void setPaymentDetailsViewProcessor(PaymentDetailsStepFragment fragment, PaymentPurposeField purposeField) {
        fragment.paymentDetailsViewProcessor = purposeField;
    }

    public static void setPaymentTermViewProcessor(PaymentDetailsStepFragment fragment, TermField termField) {
        fragment.paymentTermViewProcessor = termField;
    }

    public static void setRezFieldViewProcessor(PaymentDetailsStepFragment fragment, AccountFieldProcessor accountFieldProcessor) {
        fragment.rezFieldViewProcessor = accountFieldProcessor;
    }

    public static void setUrgentPaymentViewProcessor(PaymentDetailsStepFragment fragment, UrgentPaymentPresenter urgentPaymentPresenter) {
        fragment.urgentPaymentViewProcessor = urgentPaymentPresenter;
    }

    /**
     * Must be set before onViewCreated, which takes both the wizard step and the binding's model
     * from this owner.
     */
    public static void setWizardOwner(PaymentDetailsStepFragment fragment, WizardOwner wizardOwner) {
        fragment.wizardOwner = wizardOwner;
    }
}
