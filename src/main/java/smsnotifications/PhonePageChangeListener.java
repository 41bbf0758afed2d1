/*
 * Reports each page selected in the phone pager to the presenter: onPageSelected reads the string
 * at that position from the adapter it was given and passes it to changePhone.
 */
package smsnotifications;

import app.pager.OptionPagerAdapter;

import androidx.viewpager.widget.ViewPager;

public final class PhonePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        final OptionPagerAdapter adapter;
        final SmsNotificationSettingsFragment fragment;

        PhonePageChangeListener(OptionPagerAdapter adapter, SmsNotificationSettingsFragment fragment) {
            this.adapter = adapter;
            this.fragment = fragment;
        }

        @Override
        public void onPageSelected(int position) {
            String selectedPhone = this.adapter.getItem(position);
            this.fragment.getPresenter().changePhone(selectedPhone);
        }
    }
