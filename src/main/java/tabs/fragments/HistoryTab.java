/*
 * A tab with a caller-supplied title whose page is a new RcptAccountStepFragment; Next keeps the
 * default Tab behaviour with no validity check.
 */
package tabs.fragments;

import tabs.Tab;

import app.tax.rcptdetails.RcptAccountStepFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryTab extends Tab {

    private final String title;

    public HistoryTab(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        // Builds a fresh fragment on each call.
        return new RcptAccountStepFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
