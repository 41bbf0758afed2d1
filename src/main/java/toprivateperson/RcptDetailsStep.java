package toprivateperson;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.payment.wizard.RcptDetailsFragment;

/**
 * The recipient details step of the payment to a private person (RcptDetailsFragment) under the given title.
 */
public final class RcptDetailsStep extends app.wizard.step.WizardStep {
    public static final int $stable = 0;
    private final String title;

    public RcptDetailsStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new RcptDetailsFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /** Next only once the step's fields (the recipient's name, INN and code) are valid, as the contractor wizard's step. */
    @Override
    public void onNextClicked() {
        Object view = getView();
        if (view instanceof base.SbpCustomerViewFragment && !((base.SbpCustomerViewFragment<?>) view).isValid()) {
            return;
        }
        super.onNextClicked();
    }
}
