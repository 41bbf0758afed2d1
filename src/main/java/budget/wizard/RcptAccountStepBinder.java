/*
 * Static setters that store the wizard owner and the three recipient-account controllers into
 * public fields of a RcptAccountStepFragment. The fragment reads these fields without null checks
 * in getFieldCodes, onViewCreated and validate, so all of them must be set before those calls.
 */
package budget.wizard;

import wizard.WizardOwner;

import app.payment2.AccountField;
import app.payment2.BankBicFieldPresenter;
import app.payment2.BankSearchField;

import app.accounts.SbpQrAccountHandler;

public final class RcptAccountStepBinder {
    /**
     * The fragment receives this controller but, unlike the other three fields, does not use it in
     * any method.
     */
    public static void injectPayerAccountController(RcptAccountStepFragment fragment, SbpQrAccountHandler controller) {
        fragment.payerAccountController = controller;
    }

    public static void injectRcptAccountViewProcessor(RcptAccountStepFragment fragment, AccountField processor) {
        fragment.rcptAccountViewProcessor = processor;
    }

    public static void injectRcptBankBicViewProcessor(RcptAccountStepFragment fragment, BankBicFieldPresenter processor) {
        fragment.rcptBankBicViewProcessor = processor;
    }

    public static void injectRcptBankNameViewProcessor(RcptAccountStepFragment fragment, BankSearchField processor) {
        fragment.rcptBankNameViewProcessor = processor;
    }

    public static void injectWizardOwner(RcptAccountStepFragment fragment, WizardOwner wizardOwner) {
        fragment.wizardOwner = wizardOwner;
    }
}
