/*
 * Used as the inflater that MvpBindingFragment calls to build the notification settings binding
 * from a LayoutInflater. It holds no state, so one instance serves every fragment.
 */
package feature.notification.settings;

import com.melrinia.mobile.databinding.FragmentNotificationSettingsVskBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;


/**
 * Function reference to FragmentNotificationSettingsVskBinding.inflate(LayoutInflater), handed to
 * BindingFragment.
 */
final class NotificationSettingsBindingInflater implements Function1<LayoutInflater, FragmentNotificationSettingsVskBinding> {

    /**
     * NotificationSettingsFragment's constructor passes this shared instance to its base class.
     */
    public static final NotificationSettingsBindingInflater INSTANCE = new NotificationSettingsBindingInflater();

    NotificationSettingsBindingInflater() {
    }

    @Override
    public final FragmentNotificationSettingsVskBinding invoke(LayoutInflater inflater) {
        return FragmentNotificationSettingsVskBinding.inflate(inflater);
    }
}
