package app.wizard.tranche;

import budget.wizard.BudgetDetailsStepFragment;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getTrancheComponent()}.
 */
public interface TrancheComponent {
    interface Builder {
        BudgetDetailsComponent getBudgetDetailsComponent();
    }

    /** Injects the budget details step. */
    interface BudgetDetailsComponent {
        void inject(BudgetDetailsStepFragment fragment);
    }
}
