/*
 * Inflates the tax calendar layout, titles its toolbar and fills a ViewPager2 with one page per
 * TaxPaymentStatus value. TabLayoutMediator ties the tab strip to the pager. Page position is the
 * shared key: tab titles and page fragments both index TaxPaymentStatus.values() by it, so both
 * follow the enum's declaration order.
 */
package jalnevel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import taxstatus.TaxPaymentStatus;

/**
 * The tax calendar screen (JalneVelActivity): one tab per TaxPaymentStatus (current, overdue,
 * done), each showing its JalneVelTasksFragment.
 */
public final class JalneVelFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_jalne_vel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.tax_calendar_title);
        ViewPager2 pager = view.findViewById(R.id.view_pager);
        // The adapter is built on this fragment, so its pages live in this fragment's child
        // fragment manager and follow its lifecycle.
        pager.setAdapter(new TabsAdapter(this));
        TabLayout tabs = view.findViewById(R.id.tab_layout);
        // attach must come after setAdapter. It creates one tab per page, and each tab's text is
        // the title resource of the status at that position.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(TaxPaymentStatus.values()[position].getTitleRes())).attach();
    }

    /** The pages: one task list per TaxPaymentStatus, in the enum's order. */
    private static final class TabsAdapter extends FragmentStateAdapter {
        TabsAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            // Each page gets its own fragment for its status, and the adapter can recreate it from
            // the position alone.
            return JalneVelTasksFragment.Companion.newInstance(TaxPaymentStatus.values()[position]);
        }

        @Override
        public int getItemCount() {
            // The page count is the enum's size, so adding a status adds both a tab and a page
            // without any change here.
            return TaxPaymentStatus.values().length;
        }
    }
}
