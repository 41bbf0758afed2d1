/*
 * Static setters that write each dependency of BudgetDetailsStepFragment straight into its public
 * field, one setter per field, eight in all. No checks are made, so a null argument leaves the
 * field effectively unset, and the fragment's getter then throws when it is read. onViewCreated
 * reads all eight, so every setter must have run before it. The order among the setters themselves
 * does not matter.
 */
package budget.wizard;

import wizard.WizardOwner;

import app.payment2.ChargeCreatorField;
import app.payment2.ChargeKbkViewProcessor;
import app.payment2.FieldBindingPresenter;
import app.payment2.FieldBindingProcessor;
import app.payment2.RecipientAccountPresenter;
import app.payment2.RequiredFieldHandler;
import app.payment2.SwitchPresenter;

public final class ViewProcessorInjector {
    /**
     * The charge creator processor is also used by the charge creator result handler and is passed
     * into the KBK processor's bind.
     */
    public static final void setChargeCreatorViewProcessor(BudgetDetailsStepFragment budgetDetailsStepFragment, ChargeCreatorField chargeCreatorField) {
        budgetDetailsStepFragment.chargeCreatorViewProcessor = chargeCreatorField;
    }

    public static final void setChargeKbkViewProcessor(BudgetDetailsStepFragment budgetDetailsStepFragment, ChargeKbkViewProcessor chargeKbkViewProcessor) {
        budgetDetailsStepFragment.chargeKbkViewProcessor = chargeKbkViewProcessor;
    }

    public static final void setChargeOkatoViewProcessor(BudgetDetailsStepFragment budgetDetailsStepFragment, FieldBindingPresenter fieldBindingPresenter) {
        budgetDetailsStepFragment.chargeOkatoViewProcessor = fieldBindingPresenter;
    }

    public static final void setCodeViewProcessor(BudgetDetailsStepFragment budgetDetailsStepFragment, RecipientAccountPresenter recipientAccountPresenter) {
        budgetDetailsStepFragment.codeViewProcessor = recipientAccountPresenter;
    }

    public static final void setThirdPartyInnViewProcessor(BudgetDetailsStepFragment budgetDetailsStepFragment, RequiredFieldHandler requiredFieldHandler) {
        budgetDetailsStepFragment.thirdPartyInnViewProcessor = requiredFieldHandler;
    }

    public static final void setThirdPartyKppViewProcessor(BudgetDetailsStepFragment budgetDetailsStepFragment, FieldBindingProcessor fieldBindingProcessor) {
        budgetDetailsStepFragment.thirdPartyKppViewProcessor = fieldBindingProcessor;
    }

    /**
     * Setting a field after onViewCreated changes what isValid queries, but the views stay bound
     * to the processor that was present during onViewCreated.
     */
    public static final void setThirdPartySwitchViewProcessor(BudgetDetailsStepFragment budgetDetailsStepFragment, SwitchPresenter switchPresenter) {
        budgetDetailsStepFragment.thirdPartySwitchViewProcessor = switchPresenter;
    }

    /**
     * The owner supplies the owner type, the owner code and the step presenter; getPermissions
     * also reads it.
     */
    public static final void setWizardOwner(BudgetDetailsStepFragment budgetDetailsStepFragment, WizardOwner wizardOwner) {
        budgetDetailsStepFragment.wizardOwner = wizardOwner;
    }
}
