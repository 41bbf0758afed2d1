package emailsettings;

import channels.NotificationChannelSettings;

import java.util.List;

import mvp.BaseView;

import signkey.SignKeyParam;

/**
 * The e-mail tab of the notification settings (NotificationSettingsEmailFragment).
 */
public interface NotificationSettingsEmailView extends BaseView {
    void setAddButtonVisible(boolean visible);

    /** Asks for the address to add. */
    void showEmailDialog();

    /** Asks to confirm removing the address. */
    void showDeleteEmailDialog(String email);

    /** The addresses in a pager; canDelete when the user may remove them. */
    void showAddresses(List<String> addressList, boolean canDelete);

    /** Only the empty message when there is no address. */
    void showEmptyState(boolean isEmpty);

    void setChannelSettingsVisible(boolean visible);

    void setEmailConfirmationVisible(boolean visible);

    /** The address waits for its owner's confirmation: offers to send the confirmation letter. */
    void showEmailConfirmation(NotificationChannelSettings.Settings settings);

    /** The notices of the address shown (hides the confirmation offer). */
    void showChannelSettings(NotificationChannelSettings.Settings channelSettings, boolean isSuccessEnterSystemEnabled);

    /** Opens the screen that keeps the key's password under the fingerprint. */
    void openSetFingerprintPassword(SignKeyParam signKeyParam);
}
