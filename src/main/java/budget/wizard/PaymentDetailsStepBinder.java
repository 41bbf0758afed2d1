/*
 * Static setters that each store one controller or the wizard owner into the matching public field
 * of a PaymentDetailsStepFragment. The fragment reads these fields through its getters in the
 * constructor callbacks, getFieldCodes, onViewCreated, validate and onDestroy, with no null
 * checks. Every setter must therefore run before any of those calls, or the fragment throws a
 * NullPointerException.
 */
package budget.wizard;

import wizard.WizardOwner;

import app.payment2.AccountFieldProcessor;
import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountInputField;
import app.payment2.ClientCommentsField;
import app.payment2.ClientKppField;
import app.payment2.DocumentTypeStep;
import app.payment2.DocumentsPresenter;
import app.payment2.NdsFieldPresenter;
import app.payment2.NdsManualInputController;
import app.payment2.PayerNameFieldHandler;
import app.payment2.PayerNamePresenter;
import app.payment2.RadioGroupPresenter;
import app.payment2.PaymentPurposeField;
import app.payment2.SignSaveStep;
import app.payment2.TermField;
import app.payment2.UrgentPaymentPresenter;

import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;

/**
 * Holds only static methods, and each one overwrites its field on every call, so calling a setter
 * twice simply keeps the last value.
 */
public final class PaymentDetailsStepBinder {
    /**
     * Receives the controller that onViewCreated binds to the save, sign and next buttons together
     * with the wizard step.
     */
    public static void injectActionButtonsViewProcessor(PaymentDetailsStepFragment fragment, SignSaveStep processor) {
        fragment.actionButtonsViewProcessor = processor;
    }

    public static void injectAmountViewProcessor(PaymentDetailsStepFragment fragment, AmountInputField processor) {
        fragment.amountViewProcessor = processor;
    }

    public static void injectAttachmentListViewProcessor(PaymentDetailsStepFragment fragment, DocumentsPresenter processor) {
        fragment.attachmentListViewProcessor = processor;
    }

    public static void injectClientCommentViewProcessor(PaymentDetailsStepFragment fragment, ClientCommentsField processor) {
        fragment.clientCommentViewProcessor = processor;
    }

    /**
     * Both country-code result callbacks and getFieldCodes use this controller, so it has to be
     * set before the fragment is first asked for its field codes or gets a thesaurus result.
     */
    public static void injectCountryCodeController(PaymentDetailsStepFragment fragment, ResidencyPresenter controller) {
        fragment.countryCodeController = controller;
    }

    public static void injectInputNdsProcessor(PaymentDetailsStepFragment fragment, NdsManualInputController processor) {
        fragment.inputNdsProcessor = processor;
    }

    public static void injectKppViewProcess(PaymentDetailsStepFragment fragment, ClientKppField processor) {
        fragment.kppViewProcess = processor;
    }

    /**
     * The NDS presenter set here is the one the fragment disposes in onDestroy().
     */
    public static void injectNdsViewProcessor(PaymentDetailsStepFragment fragment, NdsFieldPresenter processor) {
        fragment.ndsViewProcessor = processor;
    }

    /**
     * This controller goes into the AccountSelectAction on the payer account field, so it must be
     * present when the view is created.
     */
    public static void injectPayerAccountController(PaymentDetailsStepFragment fragment, SbpQrAccountHandler controller) {
        fragment.payerAccountController = controller;
    }

    public static void injectPayerAccountViewProcessor(PaymentDetailsStepFragment fragment, AccountSelectPresenter2 processor) {
        fragment.payerAccountViewProcessor = processor;
    }

    public static void injectPayerAddressViewProcessor(PaymentDetailsStepFragment fragment, PayerNamePresenter processor) {
        fragment.payerAddressViewProcessor = processor;
    }

    /**
     * The field name refers to the payer INN, while its type is DocumentTypeStep; onViewCreated
     * binds it to the INN edit text.
     */
    public static void injectPayerInnViewProcessor(PaymentDetailsStepFragment fragment, DocumentTypeStep processor) {
        fragment.payerInnViewProcessor = processor;
    }

    public static void injectPayerNameViewProcessor(PaymentDetailsStepFragment fragment, PayerNameFieldHandler processor) {
        fragment.payerNameViewProcessor = processor;
    }

    public static void injectPaymentDetailsViewProcessor(PaymentDetailsStepFragment fragment, PaymentPurposeField processor) {
        fragment.paymentDetailsViewProcessor = processor;
    }

    public static void injectPaymentTermViewProcessor(PaymentDetailsStepFragment fragment, TermField processor) {
        fragment.paymentTermViewProcessor = processor;
    }

    public static void injectQueueViewProcessor(PaymentDetailsStepFragment fragment, RadioGroupPresenter processor) {
        fragment.queueViewProcessor = processor;
    }

    /**
     * Receives the controller for the efRezField widget, which also takes part in validate.
     */
    public static void injectRezFieldViewProcessor(PaymentDetailsStepFragment fragment, AccountFieldProcessor processor) {
        fragment.rezFieldViewProcessor = processor;
    }

    public static void injectUrgentPaymentViewProcessor(PaymentDetailsStepFragment fragment, UrgentPaymentPresenter processor) {
        fragment.urgentPaymentViewProcessor = processor;
    }

    /**
     * The fragment uses the owner to look up its wizard step and to get the document for data
     * binding.
     */
    public static void injectWizardOwner(PaymentDetailsStepFragment fragment, WizardOwner wizardOwner) {
        fragment.wizardOwner = wizardOwner;
    }
}
