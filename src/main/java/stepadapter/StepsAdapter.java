/*
 * Feeds a ViewPager2 with one page per step of the owner. getItemCount asks the owner for its page
 * count, and createFragment asks it for the step at that position and returns the step's host
 * fragment. FragmentStateAdapter keeps and restores those fragments through the given
 * FragmentManager and Lifecycle.
 */
package stepadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import state.BaseState;

/**
 * The pages of a step manager: one page per step of the owner, each the step's own fragment.
 */
public final class StepsAdapter extends FragmentStateAdapter {
    private final BaseState stepManagerOwner;

    public StepsAdapter(BaseState stepManagerOwner, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.stepManagerOwner = stepManagerOwner;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position comes from the pager, so it stays below getPages().
        return this.stepManagerOwner.getStepAt(position).getHostFragment();
    }

    @Override
    public int getItemCount() {
        return this.stepManagerOwner.getPages();
    }
}
