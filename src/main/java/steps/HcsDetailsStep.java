package steps;

import androidx.fragment.app.Fragment;

import base.SbpCustomerViewFragment;

import kotlin.jvm.internal.Intrinsics;

import app.payments.recipient.HcsDetailsFragment;

/**
 * The HCS (housing and utilities) step of the payment to a recipient (HcsDetailsFragment): the recipient
 * details step adds it after itself when the recipient's INN is an HCS provider's and removes it
 * otherwise. ToRecipientHandler prepares it with its title (WizardOwner.prepareStep). Next moves on
 * only while the step's fragment reports its input valid.
 */
public final class HcsDetailsStep extends Step {
    public static final int $stable = 0;
    private final String title;

    public HcsDetailsStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new HcsDetailsFragment();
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
