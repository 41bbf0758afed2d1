/*
 * Static setters that assign injected collaborators to public fields of a
 * CashRequestRequisitesFragment, one field per setter, eleven setters in all. Most setter names do
 * not match the field written: for example, setDocIssueDateFieldProcessor stores a FlagFieldStep
 * into addedInfoViewProcessor. When changing the wiring, go by the assigned field and the
 * parameter type, not the method name. Each setter assigns without checks, and a repeated call
 * replaces the earlier value.
 */
package app.cashrequest.wizard;

import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountFieldPresenter;
import app.payment2.AmountInputField;
import app.payment2.BranchPresenter;
import app.payment2.ChargeItemsPresenter;
import app.payment2.ClientCommentsField;
import app.payment2.FlagFieldStep;
import app.payment2.PaymentListPresenter;

import app.accounts.SbpQrAccountHandler;

import wizard.WizardOwner;

import payment.wizard.CashRequestPresenter;

public final class PresenterInjector {
   public static void setDocIssueDateFieldProcessor(CashRequestRequisitesFragment CashRequestRequisitesFragment, FlagFieldStep FlagFieldStep) {
      CashRequestRequisitesFragment.addedInfoViewProcessor = FlagFieldStep;
   }

   public static void setPatronymicFieldProcessor(CashRequestRequisitesFragment CashRequestRequisitesFragment, AmountInputField AmountInputField) {
      CashRequestRequisitesFragment.amountViewProcessor = AmountInputField;
   }

   public static void setLastNameFieldProcessor(CashRequestRequisitesFragment CashRequestRequisitesFragment, BranchPresenter BranchPresenter) {
      CashRequestRequisitesFragment.bankBranchesReferenceProcessor = BranchPresenter;
   }

   public static void setDocCodeSubdivisionFieldProcessor(CashRequestRequisitesFragment CashRequestRequisitesFragment, ClientCommentsField ClientCommentsField) {
      CashRequestRequisitesFragment.clientCommentViewProcessor = ClientCommentsField;
   }

   public static void setDocNumberFieldProcessor(CashRequestRequisitesFragment CashRequestRequisitesFragment, ChargeItemsPresenter ChargeItemsPresenter) {
      CashRequestRequisitesFragment.incomeSourceReferenceProcessor = ChargeItemsPresenter;
   }

   /**
    * Writes payerAccountController; the SbpQrAccountHandler parameter type decides which injected
    * object ends up there.
    */
   public static void setActionButtonsProcessor(CashRequestRequisitesFragment CashRequestRequisitesFragment, SbpQrAccountHandler SbpQrAccountHandler) {
      CashRequestRequisitesFragment.payerAccountController = SbpQrAccountHandler;
   }

   /**
    * Writes payerAccountViewProcessor with an AccountSelectPresenter2, not a document type
    * processor.
    */
   public static void setDocIdentityTypeProcessor(CashRequestRequisitesFragment CashRequestRequisitesFragment, AccountSelectPresenter2 AccountSelectPresenter2) {
      CashRequestRequisitesFragment.payerAccountViewProcessor = AccountSelectPresenter2;
   }

   public static void setFirstNameFieldProcessor(CashRequestRequisitesFragment CashRequestRequisitesFragment, AmountFieldPresenter AmountFieldPresenter) {
      CashRequestRequisitesFragment.paymentDateViewProcessor = AmountFieldPresenter;
   }

   /**
    * The only setter here whose name matches its target, the fragment's presenter field, apart
    * from setWizardOwnerInjected.
    */
   public static void setPresenterInjected(CashRequestRequisitesFragment CashRequestRequisitesFragment, CashRequestPresenter CashRequestPresenter) {
      CashRequestRequisitesFragment.presenter = CashRequestPresenter;
   }

   public static void setDocSerialFieldProcessor(CashRequestRequisitesFragment CashRequestRequisitesFragment, PaymentListPresenter PaymentListPresenter) {
      CashRequestRequisitesFragment.purposeReferenceProcessor = PaymentListPresenter;
   }

   public static void setWizardOwnerInjected(CashRequestRequisitesFragment CashRequestRequisitesFragment, WizardOwner WizardOwner) {
      CashRequestRequisitesFragment.wizardOwner = WizardOwner;
   }
}
