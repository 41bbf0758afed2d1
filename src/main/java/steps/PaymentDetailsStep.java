package steps;

import androidx.fragment.app.Fragment;

import base.SbpCustomerViewFragment;

import kotlin.jvm.internal.Intrinsics;

import app.payment.wizard.PaymentDetailsStepFragment;

/**
 * The payment details step of a payment wizard (PaymentDetailsStepFragment) under the given title. Next goes on only
 * while the step's fragment reports its input valid (Sign and Save check it in Tab).
 */
public final class PaymentDetailsStep extends Step {
    public static final int $stable = 0;
    private final String title;

    public PaymentDetailsStep(String title) {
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
        if (invalid()) {
            return;
        }
        super.onNextClicked();
    }

    private boolean invalid() {
        Object view = getView();
        return view instanceof SbpCustomerViewFragment && !((SbpCustomerViewFragment<?>) view).isValid();
    }
}
