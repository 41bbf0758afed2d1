/*
 * Static setters that a dependency-injection component uses to fill SbpRefundFragment's public
 * dependency fields. Each one stores its argument directly, with no checks. Until the relevant
 * setter has run, the fragment's matching getter throws. wizardOwner must be set before
 * onViewCreated, which reads it straight away. The other fields must be set before their first
 * use.
 */
package payments.sbp.refund;

import wizard.WizardOwner;

import app.payment2.AccountSelectPresenter2;
import app.payment2.AmountInputField;
import app.payment2.PhoneInputPresenter;
import app.payment2.SbpBankPresenter;
import app.payment2.PaymentPurposeField;

import app.accounts.SbpQrAccountHandler;

import app.payment.presenter2.PaymentConfirmPresenter;

/**
 * Holds no state. Every member is a static assignment into the fragment passed in.
 */
public final class SbpRefundInjector {
    public static void setAmountViewProcessor(SbpRefundFragment sbpRefundFragment, AmountInputField amountInputField) {
        sbpRefundFragment.amountViewProcessor = amountInputField;
    }

    public static void setBanksReferenceProcessor(SbpRefundFragment sbpRefundFragment, SbpBankPresenter sbpBankPresenter) {
        sbpRefundFragment.banksReferenceProcessor = sbpBankPresenter;
    }

    public static void setPayerAccountController(SbpRefundFragment sbpRefundFragment, SbpQrAccountHandler sbpQrAccountHandler) {
        sbpRefundFragment.payerAccountController = sbpQrAccountHandler;
    }

    public static void setPaymentDetailsViewProcessor(SbpRefundFragment sbpRefundFragment, PaymentPurposeField purposeField) {
        sbpRefundFragment.paymentDetailsViewProcessor = purposeField;
    }

    public static void setPhoneViewProcessor(SbpRefundFragment sbpRefundFragment, PhoneInputPresenter phoneInputPresenter) {
        sbpRefundFragment.phoneViewProcessor = phoneInputPresenter;
    }

    public static void setPresenter(SbpRefundFragment sbpRefundFragment, PaymentConfirmPresenter paymentConfirmPresenter) {
        sbpRefundFragment.presenter = paymentConfirmPresenter;
    }

    public static void setRcptAccountViewProcessor(SbpRefundFragment sbpRefundFragment, AccountSelectPresenter2 accountSelectPresenter2) {
        sbpRefundFragment.rcptAccountViewProcessor = accountSelectPresenter2;
    }

    public static void setWizardOwner(SbpRefundFragment sbpRefundFragment, WizardOwner wizardOwner) {
        sbpRefundFragment.wizardOwner = wizardOwner;
    }
}
