/*
 * Builds the letters screen: installs the toolbar as the action bar with an up arrow, then pairs a
 * ViewPager2 with a TabLayout. Both the page adapter and the tab labels index LetterTab.values()
 * by position, so page n and tab n always refer to the same folder.
 */
package com.melrinia.mobile.presentation.feature.letters.list;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.letters.LettersListFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melrinia.mobile.R;

import tabs.LetterTab;

/**
 * The letters screen: one tab per letter folder (inbox, outbox, preprocessed), each showing its
 * LettersListFragment.
 */
public final class LettersActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letters);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.letters_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Routes the up arrow through the back dispatcher, so any registered back callbacks run
        // before the default back handling.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        ViewPager2 pager = findViewById(R.id.view_pager);
        pager.setAdapter(new TabsAdapter(this));
        TabLayout tabs = findViewById(R.id.tab_layout);
        // attach builds one tab per adapter page and labels it through titleOf, using the same
        // index the adapter uses.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(titleOf(LetterTab.values()[position]))).attach();
    }

    /**
     * Any tab other than OUTBOX and PREPROCESSED, including a newly added constant, gets the inbox
     * title.
     */
    private static int titleOf(LetterTab tab) {
        switch (tab) {
            case OUTBOX:
                return R.string.letters_tab_outbox;
            case PREPROCESSED:
                return R.string.letters_tab_preprocessed;
            default:
                return R.string.letters_tab_inbox;
        }
    }

    /** The pages: one letters list per LetterTab, in the enum's order. */
    private static final class TabsAdapter extends FragmentStateAdapter {
        TabsAdapter(AppCompatActivity activity) {
            super(activity);
        }

        @Override
        public Fragment createFragment(int position) {
            return LettersListFragment.Factory.newInstance(LetterTab.values()[position]);
        }

        @Override
        public int getItemCount() {
            // The page count follows the enum, so a new LetterTab constant adds both a page and a
            // tab with no other change here.
            return LetterTab.values().length;
        }
    }
}
