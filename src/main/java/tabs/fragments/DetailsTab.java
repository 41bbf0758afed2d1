/*
 * A tab with a caller-supplied title whose page is a new DetailsFragment, and whose Next is held
 * back while that fragment reports invalid input.
 */
package tabs.fragments;

import tabs.Tab;

import app.tax.rcptdetails.DetailsFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsTab extends Tab {

    private final String title;

    public DetailsTab(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new DetailsFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /** Next moves on only while the step's fragment reports its input valid. */
    @Override
    public void onNextClicked() {
        // Any view that is not a DetailsFragment, null included, skips the check, and Next
        // proceeds.
        Object view = getView();
        if (view instanceof DetailsFragment && !((DetailsFragment) view).isValid()) {
            return;
        }
        super.onNextClicked();
    }
}
