/*
 * Listens for page changes in the address pager. It looks up the address string at the newly
 * selected position in the adapter and passes it to the fragment's presenter as the chosen
 * address.
 */
package feature.notification.settings;

import app.pager.OptionPagerAdapter;

import androidx.viewpager.widget.ViewPager;

public final class AddressPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final OptionPagerAdapter adapter;
    final NotificationSettingsFragment fragment;

    AddressPageChangeListener(OptionPagerAdapter adapter, NotificationSettingsFragment fragment) {
        super();
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        String item = adapter.getItem(position);
        fragment.getPresenter().onAddressSelected(item);
    }

}
