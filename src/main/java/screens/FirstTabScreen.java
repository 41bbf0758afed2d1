/*
 * Tab definition that returns the non-null title given at construction and builds a new
 * ChargeCreatorStepFragment on every createFragment call. A null title throws in the constructor.
 */
package screens;

import androidx.fragment.app.Fragment;

import tabs.TabScreen;

import customs.wizard.payment.ChargeCreatorStepFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTabScreen extends TabScreen {
    @Override
    public String getTitle() {
        return title;
    }

    private final String title;
    
    public FirstTabScreen(String title) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new ChargeCreatorStepFragment ();
    }
}
