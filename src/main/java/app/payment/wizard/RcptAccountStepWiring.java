/*
 * Static setters that assign each injected field of RcptAccountStepFragment directly, one
 * dependency per method. Until a setter has run, the fragment's matching getter throws
 * UninitializedPropertyAccessException. Passing null has the same effect, since the getters only
 * test for null.
 */
package app.payment.wizard;

import wizard.WizardOwner;
import app.payment2.AccountField;
import app.payment2.BankBicFieldPresenter;
import app.payment2.BankSearchField;

public final class RcptAccountStepWiring {
         
    public static void setRcptAccountViewProcessor(RcptAccountStepFragment instance,
        AccountField rcptAccountViewProcessor) {
        instance.rcptAccountViewProcessor = rcptAccountViewProcessor;
    }
     
    public static void setRcptBankBicViewProcessor(RcptAccountStepFragment instance,
        BankBicFieldPresenter rcptBankBicViewProcessor) {
        instance.rcptBankBicViewProcessor = rcptBankBicViewProcessor;
    }
     
    public static void setRcptBankNameViewProcessor(RcptAccountStepFragment instance,
        BankSearchField rcptBankNameViewProcessor) {
        instance.rcptBankNameViewProcessor = rcptBankNameViewProcessor;
    }
     
    public static void setWizardOwner(RcptAccountStepFragment instance, WizardOwner wizardOwner) {
        instance.wizardOwner = wizardOwner;
    }
}
