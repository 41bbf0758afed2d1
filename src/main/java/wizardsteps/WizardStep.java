package wizardsteps;

import androidx.fragment.app.Fragment;

import app.sbp.clientwizard.ClientWizardFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The one step of the wizard that adds an SBP client: the client form (ClientWizardFragment) under
 * the given title.
 */
public class WizardStep extends app.sbp.wizard.WizardStep {
    public static final int $stable = 0;
    private final String title;

    public WizardStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new ClientWizardFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
