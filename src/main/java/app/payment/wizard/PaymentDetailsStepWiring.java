/*
 * Assigns the injected collaborators of PaymentDetailsStepFragment from outside the fragment, one
 * static setter per field, and the fields are public to allow this. Each setter only stores its
 * argument, with no validation and no required order between setters, and a later call replaces
 * the earlier value. The fragment's getters throw UninitializedPropertyAccessException for any
 * field still null. Passing null to a setter therefore leaves that dependency in the same failing
 * state as never setting it.
 */
package app.payment.wizard;

import wizard.WizardOwner;
import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;
import app.payment2.AccountFieldProcessor;
import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountInputField;
import app.payment2.BankCodePresenter;
import app.payment2.ClientCommentsField;
import app.payment2.ClientKppField;
import app.payment2.DocumentsPresenter;
import app.payment2.NdsFieldPresenter;
import app.payment2.NdsManualInputController;
import app.payment2.RadioGroupPresenter;
import app.payment2.PaymentPurposeField;
import app.payment2.SignSaveStep;
import app.payment2.TermField;
import app.payment2.UrgentPaymentPresenter;

public final class PaymentDetailsStepWiring {
         
    /**
     * Supplies the processor that onViewCreated binds to the save and sign buttons, together with
     * the wizard step.
     */
    public static void setActionButtonsViewProcessor(PaymentDetailsStepFragment instance,
        SignSaveStep actionButtonsViewProcessor) {
        instance.actionButtonsViewProcessor = actionButtonsViewProcessor;
    }
     
    public static void setAmountViewProcessor(PaymentDetailsStepFragment instance,
        AmountInputField amountViewProcessor) {
        instance.amountViewProcessor = amountViewProcessor;
    }
     
    public static void setAttachmentListViewProcessor(PaymentDetailsStepFragment instance,
        DocumentsPresenter attachmentListViewProcessor) {
        instance.attachmentListViewProcessor = attachmentListViewProcessor;
    }
     
    public static void setClientCommentViewProcessor(PaymentDetailsStepFragment instance,
        ClientCommentsField clientCommentViewProcessor) {
        instance.clientCommentViewProcessor = clientCommentViewProcessor;
    }
     
    /**
     * The same instance later receives the code-purpose thesaurus result through setCode.
     */
    public static void setCodePurposeProcessor(PaymentDetailsStepFragment instance,
        BankCodePresenter codePurposeProcessor) {
        instance.codePurposeProcessor = codePurposeProcessor;
    }
     
    /**
     * The controller set here receives both country-code thesaurus results and adds its own keys
     * to getPages.
     */
    public static void setCountryCodeController(PaymentDetailsStepFragment instance,
        ResidencyPresenter countryCodeController) {
        instance.countryCodeController = countryCodeController;
    }
     
    public static void setInputNdsProcessor(PaymentDetailsStepFragment instance,
        NdsManualInputController inputNdsProcessor) {
        instance.inputNdsProcessor = inputNdsProcessor;
    }
     
    /**
     * This is the one dependency the fragment disposes in onDestroyView.
     */
    public static void setNdsViewProcessor(PaymentDetailsStepFragment instance,
        NdsFieldPresenter ndsViewProcessor) {
        instance.ndsViewProcessor = ndsViewProcessor;
    }
     
    /**
     * Feeds the AccountSelectAction attached to the payer account field.
     */
    public static void setPayerAccountController(PaymentDetailsStepFragment instance,
        SbpQrAccountHandler payerAccountController) {
        instance.payerAccountController = payerAccountController;
    }
     
    public static void setPayerAccountViewProcessor(PaymentDetailsStepFragment instance,
        AccountSelectPresenter2 payerAccountViewProcessor) {
        instance.payerAccountViewProcessor = payerAccountViewProcessor;
    }
     
    /**
     * Required even when KPP is disabled, because onViewCreated and isValid read it
     * unconditionally.
     */
    public static void setPayerKppViewProcessor(PaymentDetailsStepFragment instance,
        ClientKppField payerKppViewProcessor) {
        instance.payerKppViewProcessor = payerKppViewProcessor;
    }
     
    public static void setPaymentDetailsViewProcessor(PaymentDetailsStepFragment instance,
        PaymentPurposeField paymentDetailsViewProcessor) {
        instance.paymentDetailsViewProcessor = paymentDetailsViewProcessor;
    }
     
    public static void setPaymentTermViewProcessor(PaymentDetailsStepFragment instance,
        TermField paymentTermViewProcessor) {
        instance.paymentTermViewProcessor = paymentTermViewProcessor;
    }
     
    public static void setQueueViewProcessor(PaymentDetailsStepFragment instance,
        RadioGroupPresenter queueViewProcessor) {
        instance.queueViewProcessor = queueViewProcessor;
    }
     
    public static void setRezFieldViewProcessor(PaymentDetailsStepFragment instance,
        AccountFieldProcessor rezFieldViewProcessor) {
        instance.rezFieldViewProcessor = rezFieldViewProcessor;
    }
     
    public static void setUrgentPaymentViewProcessor(PaymentDetailsStepFragment instance,
        UrgentPaymentPresenter urgentPaymentViewProcessor) {
        instance.urgentPaymentViewProcessor = urgentPaymentViewProcessor;
    }
     
    /**
     * The owner supplies the step object, the binding model and the KPP setting used by getPages.
     */
    public static void setWizardOwner(PaymentDetailsStepFragment instance, WizardOwner wizardOwner) {
        instance.wizardOwner = wizardOwner;
    }
}
