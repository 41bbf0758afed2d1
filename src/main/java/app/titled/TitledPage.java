/*
 * A page whose title is the string passed to its constructor. Each createFragment call returns a
 * new TitledFragment.
 */
package app.titled;

import androidx.fragment.app.Fragment;

import pages.Page;

import screens.TitledFragment;

public final class TitledPage extends Page {

    private final String title;

    public TitledPage(String title) {
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new TitledFragment();
    }

    @Override
    public String getTitle() {
        return title;
    }
}
