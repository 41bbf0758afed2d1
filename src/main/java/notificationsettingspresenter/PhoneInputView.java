package notificationsettingspresenter;

import channels.NotificationChannelSettings;

import java.util.List;

import mvp.BaseView;

import signkey.SignKeyParam;

/**
 * The SMS tab of the notification settings (SmsNotificationSettingsFragment).
 */
public interface PhoneInputView extends BaseView {
    /** The phones in a pager; canDelete when the user may remove them. */
    void showAddressPager(List<String> addressList, boolean canDelete);

    /** True: only the empty message; false: the pager and the notices. */
    void setContentVisible(boolean isEmpty);

    void setAddPhoneVisible(boolean visible);

    /** Opens the screen that keeps the key's password under the fingerprint. */
    void openSignKeyScreen(SignKeyParam signKeyParam);

    /** The notices of the phone shown; isViewEnabled is the user's right to change phones. */
    void bindChannelSettings(NotificationChannelSettings.Settings channelSettings, boolean isViewEnabled);

    /** Asks to confirm removing the phone. */
    void showPhoneNumber(String phoneNumber);

    /** Asks for the phone to add. */
    void showPhoneConfirmation();
}
