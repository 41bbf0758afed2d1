/*
 * Reports each newly selected pager page to the fragment's presenter as the chosen email address.
 */
package app.notification.settings;

import ui.pager.OptionPagerAdapter;

import androidx.viewpager.widget.ViewPager;

public final class AddressPageListener extends ViewPager.SimpleOnPageChangeListener {
    final OptionPagerAdapter adapter;
    final NotificationSettingsEmailFragment fragment;

    AddressPageListener(OptionPagerAdapter pagerAdapter, NotificationSettingsEmailFragment notificationSettingsEmailFragment) {
        this.adapter = pagerAdapter;
        this.fragment = notificationSettingsEmailFragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The position maps to an address only through the adapter passed in, so a new adapter
        // needs a new listener.
        String email = this.adapter.getOptionAt(position);
        this.fragment.getPresenter().selectEmail(email);
    }
}
