/*
 * Static setters that assign the three field processors and the WizardOwner directly into
 * RcptAccountStepFragment's public fields. The fragment's getters throw for any field left unset,
 * and a later call simply replaces the earlier value.
 */
package app.tax.rcptdetails;

import wizard.WizardOwner;

import app.payment2.AccountField;
import app.payment2.BankBicFieldPresenter;
import app.payment2.BankSearchField;

public final class RcptAccountStepFieldSetters {
    public static void setRcptAccountViewProcessor(RcptAccountStepFragment fragment, AccountField accountField) {
        fragment.rcptAccountViewProcessor = accountField;
    }

    public static void setRcptBankBicViewProcessor(RcptAccountStepFragment fragment, BankBicFieldPresenter bankBicFieldPresenter) {
        fragment.rcptBankBicViewProcessor = bankBicFieldPresenter;
    }

    public static void setRcptBankNameViewProcessor(RcptAccountStepFragment fragment, BankSearchField bankSearchField) {
        fragment.rcptBankNameViewProcessor = bankSearchField;
    }

    /**
     * getRequiredFieldKeys reads the owner's document, so this must be set before keys are
     * requested.
     */
    public static void setWizardOwner(RcptAccountStepFragment fragment, WizardOwner wizardOwner) {
        fragment.wizardOwner = wizardOwner;
    }
}
