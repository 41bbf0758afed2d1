/*
 * Holds a fixed title and returns a new requisites fragment on each createFragment call.
 * CashRequestHandler sets the step's owner and decides when it becomes current.
 */
package cashrequest;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.cashrequest.wizard.CashRequestRequisitesFragment;

/**
 * The requisites step of the cash request wizard (CashRequestRequisitesFragment) under the given title.
 */
public final class RequisitesStep extends steps.WizardStep {
    public static final int $stable = 0;
    private final String title;

    public RequisitesStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        // Each call builds a fresh fragment, so the step itself keeps no screen state.
        return new CashRequestRequisitesFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
