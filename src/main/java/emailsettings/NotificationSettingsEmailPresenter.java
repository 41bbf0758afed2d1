/*
 * The presenter of the e-mail notification tab, built on ChannelSettingsPresenter with
 * ChannelType.EMAIL. The protected overrides map the base class's show callbacks onto
 * NotificationSettingsEmailView. The public methods forward view events to the base class's add,
 * delete, select and change operations. confirmEmail is the only method here that calls the e-mail
 * provider directly.
 */
package emailsettings;

import app.documents5.EmailChannelSettingsProvider;
import app.rx.RxUtils;

import channels.ChannelType;
import channels.NotificationChannelSettings;

import com.melrinia.mobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import notificationsettings.ChannelSettingsPresenter;

import signkey.SignKeyParam;

/**
 * The e-mail tab: the addresses notices go to and their notices (see ChannelSettingsPresenter).
 * An address whose owner has not confirmed it yet (as the bank's confirmation mode counts it)
 * shows, in place of its notices, the offer to send it the confirmation letter.
 */
public final class NotificationSettingsEmailPresenter extends ChannelSettingsPresenter<NotificationSettingsEmailView> {
    /**
     * This is the same object passed to the base class, kept here with its e-mail type so
     * confirmEmail can use it.
     */
    private final EmailChannelSettingsProvider emailProvider;

    public NotificationSettingsEmailPresenter(EmailChannelSettingsProvider interactor) {
        super(interactor, ChannelType.EMAIL);
        this.emailProvider = interactor;
    }

    @Override
    protected void showAddresses(NotificationSettingsEmailView view, List<String> addresses, boolean canDelete) {
        view.showAddresses(addresses, canDelete);
    }

    @Override
    protected void showEmpty(NotificationSettingsEmailView view, boolean isEmpty) {
        view.showEmptyState(isEmpty);
    }

    @Override
    protected void showAddVisible(NotificationSettingsEmailView view, boolean visible) {
        view.setAddButtonVisible(visible);
    }

    @Override
    protected void showSettings(NotificationSettingsEmailView view, NotificationChannelSettings.Settings settings, boolean canChange) {
        // For an unconfirmed address the notices are hidden and the confirmation offer shown in
        // their place, and showChannelSettings is not called.
        if (settings.isEmailConfirmed()) {
            view.showChannelSettings(settings, canChange);
        } else {
            view.setChannelSettingsVisible(false);
            view.setEmailConfirmationVisible(true);
            view.showEmailConfirmation(settings);
        }
    }

    @Override
    protected void showFingerprintPassword(NotificationSettingsEmailView view, SignKeyParam signKey) {
        view.openSetFingerprintPassword(signKey);
    }

    /**
     * Each view call is skipped when getView() returns null, that is, when no view is attached.
     */
    public final void onEmailAddClick() {
        NotificationSettingsEmailView view = getView();
        if (view != null) {
            view.showEmailDialog();
        }
    }

    /**
     * addEmail, deleteEmail and selectEmail only forward to the base class. The dialogs that come
     * before them are opened through the click methods and the view.
     */
    public final void addEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        addAddress(email);
    }

    public final void onDeleteEmailClick(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        NotificationSettingsEmailView view = getView();
        if (view != null) {
            view.showDeleteEmailDialog(email);
        }
    }

    public final void deleteEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        deleteAddress(email);
    }

    public final void selectEmail(String email) {
        selectAddress(email);
    }

    public final void onChannelChanged(NotificationChannelSettings.Channel channel, boolean checked) {
        changeChannel(channel, checked);
    }

    /** Sends the confirmation letter to the address; the view tells the user it is sent. */
    public final void confirmEmail(NotificationChannelSettings.Settings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        NotificationSettingsEmailView view = getView();
        if (view != null) {
            // Progress is shown before the request starts and hidden in the success callback.
            view.setProgressVisible(true);
        }
        // The emitted value is not used. On success the sent message is shown, and an error goes
        // to the inherited onError. The view is looked up again inside the callback because it may
        // have been detached while the call ran.
        addDisposable(RxUtils.applySchedulers(this.emailProvider.getStatusLabel(settings.getChannel().getId())).subscribe(answer -> {
            NotificationSettingsEmailView current = getView();
            if (current != null) {
                current.setProgressVisible(false);
                current.showToastRes(R.string.notification_settings_confirmation_sent);
            }
        }, this::onError));
    }
}
