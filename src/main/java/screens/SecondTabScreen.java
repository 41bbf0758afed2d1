/*
 * Tab definition that returns the non-null title given at construction and builds a new
 * ChargeBasisStepFragment on every createFragment call. A null title throws in the constructor.
 */
package screens;

import androidx.fragment.app.Fragment;

import tabs.TabScreen;

import customs.wizard.payment.ChargeBasisStepFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SecondTabScreen extends TabScreen {
    private final String title;

    @Override
    public String getTitle() {
        return title;
    }

    public SecondTabScreen(String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new ChargeBasisStepFragment ();
    }
}
