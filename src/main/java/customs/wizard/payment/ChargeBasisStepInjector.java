/*
 * Assigns the dependencies of ChargeBasisStepFragment through static setters, one per public
 * field: the wizard owner and the four presenters. Each setter writes its argument straight into
 * the given fragment, with no null check, and overwrites any earlier value. Every setter must run
 * before the fragment's onViewCreated, which reads all five fields.
 */
package customs.wizard.payment;

import wizard.WizardOwner;

import app.payment2.ChargeBasisPresenter;
import app.payment2.DigitsField;
import app.payment2.ReceiveDateBinder;
import app.payment2.TaxChargePresenter;

/**
 * Step injection
 *
 */
public final class ChargeBasisStepInjector {

    public static void setWizardOwner(ChargeBasisStepFragment step, WizardOwner wizardOwner) {
        step.wizardOwner = wizardOwner;
    }

    public static void setChargeBasisViewProcessor(ChargeBasisStepFragment step, ChargeBasisPresenter viewProcessor) {
        step.chargeBasisViewProcessor = viewProcessor;
    }

    public static void setChargePeriodViewProcessor(ChargeBasisStepFragment step, TaxChargePresenter viewProcessor) {
        step.chargePeriodViewProcessor = viewProcessor;
    }

    public static void setChargeNumDocViewProcessor(ChargeBasisStepFragment step, ReceiveDateBinder viewProcessor) {
        step.chargeNumDocViewProcessor = viewProcessor;
    }

    public static void setChargeDateDocViewProcessor(ChargeBasisStepFragment step, DigitsField viewProcessor) {
        step.chargeDateDocViewProcessor = viewProcessor;
    }

}
