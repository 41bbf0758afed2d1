/*
 * Static setters that each store one injected collaborator into the matching public field of a
 * ClientStepFragment, twelve setters for twelve fields. They assign directly with no checks, so a
 * null argument leaves the field null, and the fragment's getter for that field then throws
 * UninitializedPropertyAccessException on first use. A second call replaces the earlier value. The
 * fragment's getters used from onViewCreated expect these fields to be set before the view is
 * created.
 */
package app.cashrequest.wizard;

import app.payment2.FullNamePresenter;
import app.payment2.IdentityDocumentStep;
import app.payment2.InputTypeFieldHandler;
import app.payment2.LimitedField;
import app.payment2.NumericFieldPresenter;
import app.payment2.PayerAccountPresenter;
import app.payment2.PurposeField;
import app.payment2.ReceiverAccountPresenter;
import app.payment2.ResidenceFieldStep;
import app.payment2.SignSaveStep;

import wizard.WizardOwner;

import payment.wizard.DepositWithdrawPresenter;

public final class ClientStepInjector {
   /**
    * Each setter is named after the field it writes. The parameter names repeat their type names,
    * so inside the body ClientStepFragment and SignSaveStep refer to the parameters, not the
    * classes.
    */
   public static void setActionButtonsViewProcessor(ClientStepFragment ClientStepFragment, SignSaveStep SignSaveStep) {
      ClientStepFragment.actionButtonsViewProcessor = SignSaveStep;
   }

   public static void setDocCodeSubdivisionViewProcessor(ClientStepFragment ClientStepFragment, LimitedField LimitedField) {
      ClientStepFragment.docCodeSubdivisionViewProcessor = LimitedField;
   }

   public static void setDocIdentityTypeProcessor(ClientStepFragment ClientStepFragment, IdentityDocumentStep IdentityDocumentStep) {
      ClientStepFragment.docIdentityTypeProcessor = IdentityDocumentStep;
   }

   public static void setDocIssueDateViewProcessor(ClientStepFragment ClientStepFragment, ResidenceFieldStep ResidenceFieldStep) {
      ClientStepFragment.docIssueDateViewProcessor = ResidenceFieldStep;
   }

   public static void setDocIssuerViewProcessor(ClientStepFragment ClientStepFragment, PayerAccountPresenter PayerAccountPresenter) {
      ClientStepFragment.docIssuerViewProcessor = PayerAccountPresenter;
   }

   public static void setDocNumberViewProcessor(ClientStepFragment ClientStepFragment, ReceiverAccountPresenter ReceiverAccountPresenter) {
      ClientStepFragment.docNumberViewProcessor = ReceiverAccountPresenter;
   }

   public static void setDocSerialViewProcessor(ClientStepFragment ClientStepFragment, PurposeField PurposeField) {
      ClientStepFragment.docSerialViewProcessor = PurposeField;
   }

   public static void setFirstNameViewProcessor(ClientStepFragment ClientStepFragment, InputTypeFieldHandler InputTypeFieldHandler) {
      ClientStepFragment.firstNameViewProcessor = InputTypeFieldHandler;
   }

   public static void setLastNameProcessor(ClientStepFragment ClientStepFragment, FullNamePresenter FullNamePresenter) {
      ClientStepFragment.lastNameProcessor = FullNamePresenter;
   }

   public static void setPatronymicViewProcessor(ClientStepFragment ClientStepFragment, NumericFieldPresenter NumericFieldPresenter) {
      ClientStepFragment.patronymicViewProcessor = NumericFieldPresenter;
   }

   /**
    * The presenter set here is later attached to the fragment as its view in onViewCreated and
    * handles the sign and save clicks.
    */
   public static void setPresenter(ClientStepFragment ClientStepFragment, DepositWithdrawPresenter DepositWithdrawPresenter) {
      ClientStepFragment.presenter = DepositWithdrawPresenter;
   }

   /**
    * The owner supplies the document and the WizardStep found in onViewCreated, so it must be set
    * before the view is created.
    */
   public static void setWizardOwner(ClientStepFragment ClientStepFragment, WizardOwner WizardOwner) {
      ClientStepFragment.wizardOwner = WizardOwner;
   }
}
