/*
 * Static setters that write the fragment's injectable fields directly, one per public field,
 * twelve in all. Nothing is checked, so a null is accepted and only surfaces when the fragment's
 * getter throws on first use.
 */
package feature.onlineconversion;

import app.accounts.CreditAccountHandler;
import app.accounts.DepositAccountHandler;
import app.accounts.SettlementAccountHandler;

import conversion.Currency;

import processors.AccountSelectPresenter;
import app.payment2.AlternatePayerNamePresenter;
import processors.AmountField;
import app.payment2.ConversionBankFieldPresenter;
import app.payment2.CurrencyConvertDateField;

import wizard.WizardOwner;

public final class OnlineCurrencyConversionInjector {
   public static void setAccountFeeController(OnlineCurrencyConversionFragment fragment, DepositAccountHandler controller) {
      fragment.accountFeeController = controller;
   }

   public static void setAccountFromController(OnlineCurrencyConversionFragment fragment, SettlementAccountHandler controller) {
      fragment.accountFromController = controller;
   }

   public static void setAccountToController(OnlineCurrencyConversionFragment fragment, CreditAccountHandler controller) {
      fragment.accountToController = controller;
   }

   public static void setChildBankViewProcessor(OnlineCurrencyConversionFragment fragment, ConversionBankFieldPresenter processor) {
      fragment.childBankViewProcessor = processor;
   }

   public static void setFeeAccountViewProcessor(OnlineCurrencyConversionFragment fragment, AccountSelectPresenter processor) {
      fragment.feeAccountViewProcessor = processor;
   }

   public static void setOnlineConversionDateViewProcessor(OnlineCurrencyConversionFragment fragment, CurrencyConvertDateField processor) {
      fragment.onlineConversionDateViewProcessor = processor;
   }

   /**
    * Must be set before the fragment first builds its lazy sign-info sheet or rate adapter, since
    * both capture the presenter at that moment.
    */
   public static void setPresenter(OnlineCurrencyConversionFragment fragment, Currency presenter) {
      fragment.presenter = presenter;
   }

   /**
    * The sale and purchase account fields share a type; swapping them swaps which EditFieldView
    * each one binds to in setupFields.
    */
   public static void setPurchaseAccountViewProcessor(OnlineCurrencyConversionFragment fragment, AlternatePayerNamePresenter processor) {
      fragment.purchaseAccountViewProcessor = processor;
   }

   /**
    * The same holds for the amounts: the sale processor binds efSaleAmount with true, the purchase
    * processor binds efPurchaseAmount with false.
    */
   public static void setPurchaseAmountViewProcessor(OnlineCurrencyConversionFragment fragment, AmountField processor) {
      fragment.purchaseAmountViewProcessor = processor;
   }

   public static void setSaleAccountViewProcessor(OnlineCurrencyConversionFragment fragment, AlternatePayerNamePresenter processor) {
      fragment.saleAccountViewProcessor = processor;
   }

   public static void setSaleAmountViewProcessor(OnlineCurrencyConversionFragment fragment, AmountField processor) {
      fragment.saleAmountViewProcessor = processor;
   }

   /**
    * onViewCreated asks this owner for the WizardStep, so it must be set before the view is
    * created.
    */
   public static void setWizardOwner(OnlineCurrencyConversionFragment fragment, WizardOwner owner) {
      fragment.wizardOwner = owner;
   }
}
