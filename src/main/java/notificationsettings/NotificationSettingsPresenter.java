/*
 * Presents the bank's app channel tab on top of ChannelSettingsPresenter, fixed to
 * ChannelType.LANLETIA. The five protected show hooks map the base class's display calls onto the
 * matching NotificationSettingsView methods. User actions run the other way: the public handlers
 * pass the selected, confirmed or deleted address, or a toggled notice, to the inherited
 * selectAddress, addAddress, deleteAddress and changeChannel. Adding takes three calls in order:
 * onPhoneAddClick opens the add dialog, onSearchTyped asks to confirm the typed text, and
 * onPhoneConfirmed adds it.
 */
package notificationsettings;

import app.export.BaseChannelProvider;

import channels.ChannelType;
import channels.NotificationChannelSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import signkey.SignKeyParam;

/**
 * The bank's app channel (lanletia) tab: its addresses and their notices (see
 * ChannelSettingsPresenter). An address typed in the add dialog is added once the user confirms
 * that notices are to go to it.
 */
public final class NotificationSettingsPresenter extends ChannelSettingsPresenter<NotificationSettingsView> {

    public NotificationSettingsPresenter(BaseChannelProvider interactor) {
        // The channel type given here is what sets this tab apart from the SMS tab, which passes
        // ChannelType.SMS.
        super(interactor, ChannelType.LANLETIA);
    }

    @Override
    protected void showAddresses(NotificationSettingsView view, List<String> addresses, boolean canDelete) {
        view.showAddresses(addresses, canDelete);
    }

    @Override
    protected void showEmpty(NotificationSettingsView view, boolean isEmpty) {
        view.showEmptyState(isEmpty);
    }

    @Override
    protected void showAddVisible(NotificationSettingsView view, boolean visible) {
        view.setAddPhoneVisible(visible);
    }

    @Override
    protected void showSettings(NotificationSettingsView view, NotificationChannelSettings.Settings settings, boolean canChange) {
        view.showChannelSettings(settings, canChange);
    }

    @Override
    protected void showFingerprintPassword(NotificationSettingsView view, SignKeyParam signKey) {
        view.showSetFingerprintPassword(signKey);
    }

    /**
     * Passes the address straight on with no null check, unlike the deleting and adding-text
     * handlers.
     */
    public final void onAddressSelected(String address) {
        selectAddress(address);
    }

    public final void onPhoneAddClick() {
        NotificationSettingsView view = getView();
        if (view != null) {
            view.showAddChannelDialog();
        }
    }

    /** The address typed in the add dialog: the user is asked to confirm it. */
    public final void onSearchTyped(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        NotificationSettingsView view = getView();
        // Empty or blank text opens no dialog; otherwise the trimmed text is confirmed, so "  abc
        // " asks about "abc".
        if (view != null && text.trim().length() > 0) {
            view.showPhoneConfirmDialog(text.trim());
        }
    }

    public final void onPhoneConfirmed(String phone) {
        // Last step of adding: the address reaches addAddress as it is, without a null check or
        // trimming of its own.
        addAddress(phone);
    }

    public final void onDeletePhoneClick(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        deleteAddress(phone);
    }

    public final void updateSettings(NotificationChannelSettings.ChannelState state, boolean checked) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the state's channel is passed on; checked says whether its notices are switched on
        // or off.
        changeChannel(state.getChannel(), checked);
    }
}
