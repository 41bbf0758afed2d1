/*
 * Backs a view pager of notification settings with one page per delivery channel, in list order.
 * getCount gives the number of channels, getItem picks the settings fragment by the channel's
 * kind, and getPageTitle has the channel resolve its own title through the resource strings.
 * Positions index straight into the stored list, which is kept as given, without a copy.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.notification.settings.NotificationSettingsEmailFragment;
import app.platform.ResourceStrings;

import feature.notification.settings.NotificationSettingsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import notification.DeliveryChannel;

import smsnotifications.SmsNotificationSettingsFragment;

/**
 * The notification settings pages: one per delivery channel, in the given order, titled with the
 * channel's name — SMS phones, e-mail addresses, or the app's own (push) channel.
 */
public final class SettingsPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends DeliveryChannel> channels;
    private final ResourceStrings resourceStrings;

    public SettingsPagerAdapter(List<? extends DeliveryChannel> channels, ResourceStrings resourceStrings, FragmentManager fragmentManager) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
        // state; the neighbouring pages the pager keeps stay merely started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(resourceStrings, "resourceStrings");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.channels = channels;
        this.resourceStrings = resourceStrings;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie in 0..getCount()-1; List.get throws outside that range.
        DeliveryChannel channel = this.channels.get(position);
        if (channel instanceof DeliveryChannel.SmsChannel) {
            return new SmsNotificationSettingsFragment();
        }
        if (channel instanceof DeliveryChannel.EmailChannel) {
            return new NotificationSettingsEmailFragment();
        }
        // Any channel that is neither SMS nor e-mail, including any further subtype, gets the
        // general settings fragment.
        return new NotificationSettingsFragment();
    }

    @Override
    public int getCount() {
        return this.channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The method reference hands resourceStrings' lookup by id to the channel, which builds
        // its title text with it.
        return this.channels.get(position).resolve(this.resourceStrings::getStringById);
    }
}
