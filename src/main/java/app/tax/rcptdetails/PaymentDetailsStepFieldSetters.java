/*
 * Static setters that write each collaborator straight into the matching public field of
 * PaymentDetailsStepFragment. Code outside the fragment can use them to supply its processors and
 * WizardOwner without constructor parameters. The fragment's getters throw for any field still
 * unset, so every processor that onViewCreated reads needs its setter called first.
 */
package app.tax.rcptdetails;

import wizard.WizardOwner;

import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;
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

/**
 * Holds no state. Each method overwrites its field unconditionally, so a second call replaces the
 * earlier value, and passing null returns the field to the state where its getter throws.
 */
public final class PaymentDetailsStepFieldSetters {
    /**
     * The SignSaveStep set here is bound by onViewCreated to the save and sign buttons together
     * with the DocumentsTab step.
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
     * Must be set before getRequiredFieldKeys is called or either country-code result arrives,
     * since both read it through the throwing getter.
     */
    public static void setCountryCodeController(PaymentDetailsStepFragment fragment, ResidencyPresenter residencyPresenter) {
        fragment.countryCodeController = residencyPresenter;
    }

    public static void setInputNdsProcessor(PaymentDetailsStepFragment fragment, NdsManualInputController ndsManualInputController) {
        fragment.inputNdsProcessor = ndsManualInputController;
    }

    /**
     * ndsViewProcessor is also disposed in onDestroy(), so it must still be set when that runs.
     */
    public static void setNdsViewProcessor(PaymentDetailsStepFragment fragment, NdsFieldPresenter ndsFieldPresenter) {
        fragment.ndsViewProcessor = ndsFieldPresenter;
    }

    /**
     * Used only to build the AccountSelectAction on efAccount, and kept separate from the
     * AccountSelectPresenter2 that binds the same field.
     */
    public static void setPayerAccountController(PaymentDetailsStepFragment fragment, SbpQrAccountHandler sbpQrAccountHandler) {
        fragment.payerAccountController = sbpQrAccountHandler;
    }

    /**
     * Binds efAccount after the fragment has installed the account action, and its isValid() takes
     * part in the step check.
     */
    public static void setPayerAccountViewProcessor(PaymentDetailsStepFragment fragment, AccountSelectPresenter2 accountSelectPresenter2) {
        fragment.payerAccountViewProcessor = accountSelectPresenter2;
    }

    public static void setPayerAddressViewProcessor(PaymentDetailsStepFragment fragment, PayerNamePresenter payerNamePresenter) {
        fragment.payerAddressViewProcessor = payerNamePresenter;
    }

    /**
     * This DocumentTypeStep instance binds the payer INN EditText and feeds isStepValid.
     */
    public static void setPayerInnViewProcessor(PaymentDetailsStepFragment fragment, DocumentTypeStep documentTypeStep) {
        fragment.payerInnViewProcessor = documentTypeStep;
    }

    public static void setPayerKppViewProcessor(PaymentDetailsStepFragment fragment, ClientKppField clientKppField) {
        fragment.payerKppViewProcessor = clientKppField;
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

    /**
     * Initialises the rgQueue radio group rather than a text field, and is part of the step check.
     */
    public static void setQueueViewProcessor(PaymentDetailsStepFragment fragment, RadioGroupPresenter radioGroupPresenter) {
        fragment.queueViewProcessor = radioGroupPresenter;
    }

    public static void setRezFieldViewProcessor(PaymentDetailsStepFragment fragment, AccountFieldProcessor accountFieldProcessor) {
        fragment.rezFieldViewProcessor = accountFieldProcessor;
    }

    /**
     * Bound to the urgent-payment checkbox, and not consulted by isStepValid.
     */
    public static void setUrgentPaymentViewProcessor(PaymentDetailsStepFragment fragment, UrgentPaymentPresenter urgentPaymentPresenter) {
        fragment.urgentPaymentViewProcessor = urgentPaymentPresenter;
    }

    /**
     * Supplies the document and the DocumentsTab step lookup that onViewCreated uses.
     */
    public static void setWizardOwner(PaymentDetailsStepFragment fragment, WizardOwner wizardOwner) {
        fragment.wizardOwner = wizardOwner;
    }
}
