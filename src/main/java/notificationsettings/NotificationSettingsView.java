package notificationsettings;

import channels.NotificationChannelSettings;

import java.util.List;

import mvp.BaseView;

import signkey.SignKeyParam;

/**
 * The bank's app channel tab of the notification settings (NotificationSettingsFragment).
 */
public interface NotificationSettingsView extends BaseView {
    /** The addresses in a pager; canDelete when the user may remove them. */
    void showAddresses(List<String> addressList, boolean canDelete);

    /** Only the empty message when there is no address; else the pager and the notices. */
    void showEmptyState(boolean isEmpty);

    void setAddPhoneVisible(boolean isVisible);

    /** Opens the screen that keeps the key's password under the fingerprint. */
    void showSetFingerprintPassword(SignKeyParam signKeyParam);

    /** The notices of the address shown; isVskOperAllowed is the user's right to change addresses. */
    void showChannelSettings(NotificationChannelSettings.Settings channelSettings, boolean isVskOperAllowed);

    /** Asks for the address to add. */
    void showAddChannelDialog();

    /** Asks whether notices are to go to the address. */
    void showPhoneConfirmDialog(String phoneNumber);
}
