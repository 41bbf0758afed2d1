package step;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import budget.wizard.BudgetWizardRcptDetailsFragment;

/**
 * The recipient details step of the budget payment wizard (BudgetWizardRcptDetailsFragment) under the given title.
 */
public final class RcptDetailsWizardStep extends wizard.step.WizardStep {
    public static final int $stable = 0;
    private final String title;

    public RcptDetailsWizardStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new BudgetWizardRcptDetailsFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
