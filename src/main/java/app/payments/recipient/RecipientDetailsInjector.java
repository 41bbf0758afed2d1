/*
 * Writes dependencies into a RecipientDetailsFragment through static setters, one for each of its
 * eleven public fields. Each setter assigns the value as given, with no null check.
 */
package app.payments.recipient;

import wizard.WizardOwner;

import app.payment2.BankBicFieldPresenter;
import app.payment2.BankSearchField;
import app.payment2.IndicatorRightController;
import app.payment2.AccountField;
import app.payment2.InnCheckPresenter;
import app.payment2.CounterpartyKppField;
import app.payment2.TextFieldHandler;
import app.payment2.RecipientAccountPresenter;

import app.profile.SystemProperties;

import app.accounts.NdsAmountField;

public final class RecipientDetailsInjector {
   /**
    * clientProperties supplies the HCS check mode that updateHcsCheckState reads.
    */
   public static void setClientProperties(RecipientDetailsFragment fragment, SystemProperties value) {
      fragment.clientProperties = value;
   }

   public static void setCodeViewProcessor(RecipientDetailsFragment fragment, RecipientAccountPresenter value) {
      fragment.codeViewProcessor = value;
   }

   /**
    * The indicator processor must be set before onViewCreated, and it stays in use until
    * onDestroyView unbinds it.
    */
   public static void setIndicatorViewProcessor(RecipientDetailsFragment fragment, IndicatorRightController value) {
      fragment.indicatorViewProcessor = value;
   }

   /**
    * In the fragment, this controller is used only when the HCS step is removed.
    */
   public static void setPaymentDetailsController(RecipientDetailsFragment fragment, NdsAmountField value) {
      fragment.paymentDetailsController = value;
   }

   public static void setRcptAccountViewProcessor(RecipientDetailsFragment fragment, AccountField value) {
      fragment.rcptAccountViewProcessor = value;
   }

   public static void setRcptBankBicViewProcessor(RecipientDetailsFragment fragment, BankBicFieldPresenter value) {
      fragment.rcptBankBicViewProcessor = value;
   }

   public static void setRcptBankNameViewProcessor(RecipientDetailsFragment fragment, BankSearchField value) {
      fragment.rcptBankNameViewProcessor = value;
   }

   public static void setRcptInnViewProcessor(RecipientDetailsFragment fragment, InnCheckPresenter value) {
      fragment.rcptInnViewProcessor = value;
   }

   public static void setRcptKppViewProcessor(RecipientDetailsFragment fragment, CounterpartyKppField value) {
      fragment.rcptKppViewProcessor = value;
   }

   public static void setRcptNameViewProcessor(RecipientDetailsFragment fragment, TextFieldHandler value) {
      fragment.rcptNameViewProcessor = value;
   }

   /**
    * The fragment reads the owner first thing in onViewCreated to find its step, so a null owner
    * fails there.
    */
   public static void setWizardOwner(RecipientDetailsFragment fragment, WizardOwner value) {
      fragment.wizardOwner = value;
   }
}
