package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.IdentityHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import tabs.Tab;

import wizard.WizardOwner;

/**
 * Pages of the wizard screen: one page per step the owner shows now, each page being the step's
 * own fragment. Every step keeps one item id for as long as the adapter lives, so pages survive
 * steps being added or removed before them.
 */
public final class WizardPagerAdapter extends FragmentStateAdapter {
    public static final int $stable = 8;
    private final WizardOwner wizardOwner;
    private final Map<Tab, Long> itemIds = new IdentityHashMap<>();
    private long nextItemId;

    public WizardPagerAdapter(WizardOwner wizardOwner, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.wizardOwner = wizardOwner;
    }

    @Override
    public int getItemCount() {
        return this.wizardOwner.getStepCount();
    }

    @Override
    public Fragment createFragment(int position) {
        return this.wizardOwner.getStep(position).createFragment();
    }

    private long idOf(Tab step) {
        Long id = this.itemIds.get(step);
        if (id == null) {
            id = Long.valueOf(this.nextItemId++);
            this.itemIds.put(step, id);
        }
        return id.longValue();
    }

    @Override
    public long getItemId(int position) {
        return idOf(this.wizardOwner.getStep(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        int count = this.wizardOwner.getStepCount();
        for (int i = 0; i < count; i++) {
            if (idOf(this.wizardOwner.getStep(i)) == itemId) {
                return true;
            }
        }
        return false;
    }
}
