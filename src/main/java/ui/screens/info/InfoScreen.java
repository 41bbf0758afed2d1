/*
 * Navigation screen whose getTitle returns the non-null title given at construction. Each
 * createFragment call returns a new SelfWizardMySelfFragment, which does not receive the title.
 */
package ui.screens.info;

import androidx.fragment.app.Fragment;

import navigation.BaseScreen;

import kotlin.jvm.internal.Intrinsics;

import wizard.myself.SelfWizardMySelfFragment;

public final class InfoScreen extends BaseScreen {
    private final String title;

    public InfoScreen(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new SelfWizardMySelfFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
