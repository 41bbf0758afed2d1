package step;

import androidx.fragment.app.Fragment;

import base.SbpCustomerViewFragment;

import kotlin.jvm.internal.Intrinsics;

import budget.wizard.PaymentDetailsStepFragment;

/**
 * The payment details step of the budget payment wizard (PaymentDetailsStepFragment) under the given title. Next moves on only while the step's fragment reports its
 * input valid.
 */
public final class PaymentDetailsWizardStep extends steps.Step {
    public static final int $stable = 0;
    private final String title;

    public PaymentDetailsWizardStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new PaymentDetailsStepFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void onNextClicked() {
        Object view = getView();
        if (view instanceof SbpCustomerViewFragment && !((SbpCustomerViewFragment<?>) view).isValid()) {
            return;
        }
        super.onNextClicked();
    }
}
