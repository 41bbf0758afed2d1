package steps;

import androidx.fragment.app.Fragment;

import base.SbpCustomerViewFragment;

import kotlin.jvm.internal.Intrinsics;

import app.payments.recipient.RecipientDetailsFragment;

/**
 * The recipient details step of the payment to a recipient (RecipientDetailsFragment) under the given title. Next moves on only while the step's fragment reports its
 * input valid.
 */
public final class RecipientDetailsStep extends Step {
    public static final int $stable = 0;
    private final String title;

    public RecipientDetailsStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new RecipientDetailsFragment();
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
