/*
 * Static setters that fill the fragment's public dependency fields, one field per setter and
 * seventeen in all. Each setter is a plain assignment with no null check, and none depends on
 * another having run. The private wizardStep is not among them, because the fragment takes it from
 * the owner in onViewCreated. A setter that stores null, or one never called, leaves its field
 * null, and the fragment's matching getter then throws an uninitialized-property exception on
 * first use.
 */
package app.payments.recipient;

import wizard.WizardOwner;

import app.payment2.AccountFieldProcessor;
import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountInputField;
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

import app.profile.SystemProperties;

import app.accounts.ResidencyPresenter;
import app.accounts.SbpQrAccountHandler;

public final class PaymentDetailsStepInjector {

  /**
   * Stores the presenter that onViewCreated hands the step and the buttons to.
   */
  public static void setActionButtonsViewProcessor(final PaymentDetailsStepFragment instance,
      final SignSaveStep value) {
    instance.actionButtonsViewProcessor = value;
  }

  public static void setAmountViewProcessor(final PaymentDetailsStepFragment instance,
      final AmountInputField value) {
    instance.amountViewProcessor = value;
  }

  public static void setAttachmentListViewProcessor(final PaymentDetailsStepFragment instance,
      final DocumentsPresenter value) {
    instance.attachmentListViewProcessor = value;
  }

  public static void setClientCommentViewProcessor(final PaymentDetailsStepFragment instance,
      final ClientCommentsField value) {
    instance.clientCommentViewProcessor = value;
  }

  public static void setClientProperties(final PaymentDetailsStepFragment instance,
      final SystemProperties value) {
    // The value stored here is read on every sign or save click, not only at setup.
    instance.clientProperties = value;
  }

  public static void setCountryCodeController(final PaymentDetailsStepFragment instance,
      final ResidencyPresenter value) {
    // The controller stored here receives the codes from both picker results.
    instance.countryCodeController = value;
  }

  public static void setInputNdsProcessor(final PaymentDetailsStepFragment instance,
      final NdsManualInputController value) {
    instance.inputNdsProcessor = value;
  }

  public static void setNdsViewProcessor(final PaymentDetailsStepFragment instance,
      final NdsFieldPresenter value) {
    // This presenter is also the one disposed in the fragment's onDestroy.
    instance.ndsViewProcessor = value;
  }

  public static void setPayerAccountController(final PaymentDetailsStepFragment instance,
      final SbpQrAccountHandler value) {
    instance.payerAccountController = value;
  }

  public static void setPayerAccountViewProcessor(final PaymentDetailsStepFragment instance,
      final AccountSelectPresenter2 value) {
    instance.payerAccountViewProcessor = value;
  }

  public static void setPayerKppViewProcessor(final PaymentDetailsStepFragment instance,
      final ClientKppField value) {
    instance.payerKppViewProcessor = value;
  }

  public static void setPaymentDetailsViewProcessor(final PaymentDetailsStepFragment instance,
      final PaymentPurposeField value) {
    instance.paymentDetailsViewProcessor = value;
  }

  public static void setPaymentTermViewProcessor(final PaymentDetailsStepFragment instance,
      final TermField value) {
    instance.paymentTermViewProcessor = value;
  }

  public static void setQueueViewProcessor(final PaymentDetailsStepFragment instance,
      final RadioGroupPresenter value) {
    instance.queueViewProcessor = value;
  }

  public static void setRezFieldViewProcessor(final PaymentDetailsStepFragment instance,
      final AccountFieldProcessor value) {
    instance.rezFieldViewProcessor = value;
  }

  public static void setUrgentPaymentViewProcessor(final PaymentDetailsStepFragment instance,
      final UrgentPaymentPresenter value) {
    instance.urgentPaymentViewProcessor = value;
  }

  public static void setWizardOwner(final PaymentDetailsStepFragment instance,
      final WizardOwner value) {
    // Calling any setter again replaces the earlier value. Setters write distinct fields, so their
    // order does not matter.
    instance.wizardOwner = value;
  }
}
