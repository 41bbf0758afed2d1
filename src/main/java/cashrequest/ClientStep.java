package cashrequest;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.cashrequest.wizard.ClientStepFragment;

/**
 * The client step of the cash request wizard (ClientStepFragment) under the given title.
 */
public final class ClientStep extends app.step.WizardStep {
    public static final int $stable = 0;
    private final String title;

    public ClientStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new ClientStepFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
