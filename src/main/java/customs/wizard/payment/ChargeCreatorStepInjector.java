/*
 * Sets the dependencies of ChargeCreatorStepFragment through static setters, one per public field:
 * the wizard owner and three presenters. Each setter writes directly into the fragment and
 * overwrites any earlier value with no check. All of them must run before onViewCreated, which
 * dereferences every field.
 */
package customs.wizard.payment;

import wizard.WizardOwner;

import app.payment2.ChargeCreatorField;
import app.payment2.ChargeKbkViewProcessor;
import app.payment2.RecipientAccountPresenter;

/**
 * Step injection
 *
 */
public final class ChargeCreatorStepInjector {

    public static void setWizardOwner(ChargeCreatorStepFragment step, WizardOwner wizardOwner) {
        step.wizardOwner = wizardOwner;
    }

    public static void setChargeCreatorViewProcessor(ChargeCreatorStepFragment step, ChargeCreatorField viewProcessor) {
        step.chargeCreatorViewProcessor = viewProcessor;
    }

    public static void setChargeKbkViewProcessor(ChargeCreatorStepFragment step, ChargeKbkViewProcessor viewProcessor) {
        step.chargeKbkViewProcessor = viewProcessor;
    }

    public static void setCodeViewProcessor(ChargeCreatorStepFragment step, RecipientAccountPresenter presenter) {
        step.codeViewProcessor = presenter;
    }

}
