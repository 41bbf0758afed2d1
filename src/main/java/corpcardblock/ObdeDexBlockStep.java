package corpcardblock;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import steps.Step;

/**
 * The step of a corporate card block request (ObdeDexBlockFragment: the card and the reason) under the given title.
 * Sign and Save go on only while the step's fragment reports its input valid (Tab).
 */
public final class ObdeDexBlockStep extends Step {
    public static final int $stable = 0;
    private final String title;

    public ObdeDexBlockStep(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new ObdeDexBlockFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
