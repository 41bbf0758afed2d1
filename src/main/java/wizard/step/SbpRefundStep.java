package wizard.step;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import payments.sbp.refund.SbpRefundFragment;

/**
 * The step of the SBP refund wizard: the refund form (SbpRefundFragment) under the given title.
 */
public final class SbpRefundStep extends app.wizard.step.WizardStep {
    public static final int $stable = 0;
    private final String title;

    public SbpRefundStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new SbpRefundFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
