/*
 * Presents the SMS tab on top of ChannelSettingsPresenter, fixed to ChannelType.SMS, with hooks
 * that map the base class's display calls onto PhoneInputView. Deleting takes two calls here:
 * onDeletePhoneClick only asks the user to confirm, and deletePhone then removes the phone. Adding
 * goes through onPhoneAddClick, which opens the phone entry dialog, and then submitPhone, which
 * hands the phone to addAddress without trimming it.
 */
package notificationsettingspresenter;

import app.documents5.SmsChannelSettingsProvider;

import channels.ChannelType;
import channels.NotificationChannelSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import notificationsettings.ChannelSettingsPresenter;

import signkey.SignKeyParam;

/**
 * The SMS tab: the phones notices go to and their notices (see ChannelSettingsPresenter). A phone
 * is removed once the user confirms it.
 */
public final class PhoneInputPresenter extends ChannelSettingsPresenter<PhoneInputView> {

    public PhoneInputPresenter(SmsChannelSettingsProvider interactor) {
        super(interactor, ChannelType.SMS);
    }

    @Override
    protected void showAddresses(PhoneInputView view, List<String> addresses, boolean canDelete) {
        view.showAddressPager(addresses, canDelete);
    }

    @Override
    protected void showEmpty(PhoneInputView view, boolean isEmpty) {
        // The flag passes through unchanged: true means there are no phones, and the view then
        // shows only the empty message.
        view.setContentVisible(isEmpty);
    }

    @Override
    protected void showAddVisible(PhoneInputView view, boolean visible) {
        view.setAddPhoneVisible(visible);
    }

    @Override
    protected void showSettings(PhoneInputView view, NotificationChannelSettings.Settings settings, boolean canChange) {
        view.bindChannelSettings(settings, canChange);
    }

    @Override
    protected void showFingerprintPassword(PhoneInputView view, SignKeyParam signKey) {
        view.openSignKeyScreen(signKey);
    }

    public final void changePhone(String phone) {
        selectAddress(phone);
    }

    public final void onPhoneAddClick() {
        PhoneInputView view = getView();
        if (view != null) {
            // This dialog asks for the phone to add; the phone it collects is meant for
            // submitPhone.
            view.showPhoneConfirmation();
        }
    }

    public final void submitPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        addAddress(phone);
    }

    /**
     * The first step of removing deletes nothing and only shows the confirmation for this phone;
     * deletePhone does the removal.
     */
    public final void onDeletePhoneClick(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        PhoneInputView view = getView();
        if (view != null) {
            view.showPhoneNumber(phone);
        }
    }

    public final void deletePhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        deleteAddress(phone);
    }

    public final void updateChannel(NotificationChannelSettings.Channel channel, boolean checked) {
        // Takes the channel itself, where the bank's app tab takes a ChannelState and reads its
        // channel.
        changeChannel(channel, checked);
    }
}
