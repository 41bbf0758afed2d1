package toprivatepersonsbp;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The step of the wizard of an SBP transfer to a private person: the transfer form
 * (PrivatePersonSbpFragment) under the given title.
 */
public final class PrivatePersonSbpStep extends app.wizard.step.WizardStep {
    public static final int $stable = 0;
    private final String title;

    public PrivatePersonSbpStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new PrivatePersonSbpFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
