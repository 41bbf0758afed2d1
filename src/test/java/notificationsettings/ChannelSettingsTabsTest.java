/*
 * Exercises the SMS and e-mail tabs of notification settings through presenters injected by
 * NotificationComponentBuilderImpl and NotificationSettingsComponentImpl over a local BankServer.
 * signedIn seeds organization 42's channel documents and a logon-notice delivery. It sets the
 * sign-mode and e-mail confirmation parameters, optionally registers a cloud sign key, and loads
 * the client. open injects the SMS fragment and attaches a recording view. Tests then call
 * presenter methods and read the latest recorded view calls, so each assertion rests on what the
 * presenter last sent to the view.
 */
package notificationsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.NotificationComponentBuilderImpl;
import app.di.impl.NotificationSettingsComponentImpl;
import app.notification.settings.NotificationSettingsEmailFragment;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import channels.NotificationChannelSettings;

import emailsettings.NotificationSettingsEmailView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import notificationsettingspresenter.PhoneInputView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import smsnotifications.SmsNotificationSettingsFragment;

import standin.bank.BankServer;

/** The SMS tab of the notification settings, its presenter injected as NotificationComponentBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSettingsTabsTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /** An sms phone (5) with "logged on" notices on, an e-mail address (7); key k1 active when withKey. */
    private CoreGraph signedIn(BankServer server, boolean withKey) {
        // Document 5 is the only sms channel, so its address is the single phone the pager lists.
        server.document(42L, "channels_settings", 5).documentField(42L, "channels_settings", 5, "TYPE", "sms")
                .documentField(42L, "channels_settings", 5, "PHONE_ADDRESS", "+79001112233").documentField(42L, "channels_settings", 5, "STATE", "on");
        // Documents 7 and 8 are e-mail channels that differ only in CONFIRMED. The e-mail tab
        // therefore has one confirmed address and one unconfirmed address.
        server.document(42L, "channels_settings", 7).documentField(42L, "channels_settings", 7, "TYPE", "email")
                .documentField(42L, "channels_settings", 7, "PHONE_ADDRESS", "a@b.ru").documentField(42L, "channels_settings", 7, "STATE", "on")
                .documentField(42L, "channels_settings", 7, "CONFIRMED", "confirmed");
        server.document(42L, "channels_settings", 8).documentField(42L, "channels_settings", 8, "TYPE", "email")
                .documentField(42L, "channels_settings", 8, "PHONE_ADDRESS", "c@d.ru").documentField(42L, "channels_settings", 8, "STATE", "on")
                .documentField(42L, "channels_settings", 8, "CONFIRMED", "non_confirmed");
        // Delivery 6 points at channel 5 by CHANNEL_ID, so the logon notice shows checked on that
        // phone. The credit notice has no delivery and shows unchecked.
        server.document(42L, "delivery_logged_on", 6).documentField(42L, "delivery_logged_on", 6, "CHANNEL_ID", "5")
                .documentField(42L, "delivery_logged_on", 6, "STATE", "on");
        CoreGraph g = SignedIn.organization(server, 42L);
        // Cloud sign mode together with the active CLOUD_ES key k1 lets notice changes be signed.
        // Without the key, the change is refused, as
        // aRefusedChangeShowsTheErrorAndTheNoticeAsItWas expects.
        server.parameter(42L, "MOBILE_BANKING.DOCUMENT_SIGN.MODE", "cloud");
        if (withKey) {
            server.signKey("+79000000001", "k1", "alias1", "ACTIVE", "CLOUD_ES", "01.01.2035");
        }
        server.parameter(42L, "SECURITY.EMAIL_CONFIRMATION.MODE", "all");
        // The client is loaded after every parameter and key above is in place.
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        return g;
    }

    private SmsNotificationSettingsFragment open(BankServer server, boolean withKey) {
        SmsNotificationSettingsFragment fragment = new SmsNotificationSettingsFragment();
        new NotificationComponentBuilderImpl(signedIn(server, withKey)).inject(fragment);
        fragment.presenter.attachView(calls.view(PhoneInputView.class));
        return fragment;
    }

    /**
     * Reads the settings from the latest bindChannelSettings call, so calling it after an update
     * gives the rebound state, not an earlier one.
     */
    private NotificationChannelSettings.Settings bound() {
        return (NotificationChannelSettings.Settings) calls.last("bindChannelSettings")[0];
    }

    @Test
    public void showsTheSmsPhonesWithTheirNoticesAndASignedNoticeChangeShowsOnReload() throws Exception {
        try (BankServer server = BankServer.start()) {
            SmsNotificationSettingsFragment fragment = open(server, true);
            assertNull(calls.last("showError"));
            // One phone is seeded, so the pager lists it alone. setContentVisible is false while a
            // phone exists and turns true only once every phone is deleted in
            // addsAndRemovesPhones.
            assertEquals(Arrays.asList("+79001112233"), calls.last("showAddressPager")[0]);
            assertEquals(false, calls.last("setContentVisible")[0]);
            assertEquals(true, bound().getChannels().getEnterSystem().isChecked());
            assertEquals(false, bound().getChannels().getCredit().isChecked());

            // Switching the credit notice on must leave the logon notice on as well. A saved
            // change therefore keeps the channel's other notices.
            fragment.presenter.updateChannel(bound().getChannels().getCredit(), true);
            assertNull(calls.last("showError"));
            assertEquals(true, bound().getChannels().getCredit().isChecked());
            assertEquals(true, bound().getChannels().getEnterSystem().isChecked());
        }
    }

    /** The password kept for the key this session (under its id, as signing keeps it) signs the change. */
    @Test
    public void aNoticeChangeIsSignedWithThePasswordKeptForTheKey() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The server holds password pw for key k1, and the line below stores the same password
            // under id k1 before injection.
            server.cloudKeyPassword("+79000000001", "k1", "pw");
            CoreGraph g = signedIn(server, true);
            // The storage is registered in the graph under its class name and given the password
            // first. The presenter built from the same graph can then sign with it.
            g.single("app.keystorage.ShortTermPasswordSignKeyStorage", () -> new app.keystorage.ShortTermPasswordSignKeyStorage()).store("k1", "pw");
            SmsNotificationSettingsFragment fragment = new SmsNotificationSettingsFragment();
            new NotificationComponentBuilderImpl(g).inject(fragment);
            fragment.presenter.attachView(calls.view(PhoneInputView.class));
            fragment.presenter.updateChannel(bound().getChannels().getCredit(), true);
            assertNull(calls.last("showError"));
            assertEquals(true, bound().getChannels().getCredit().isChecked());
        }
    }

    @Test
    public void addsAndRemovesPhones() throws Exception {
        try (BankServer server = BankServer.start()) {
            SmsNotificationSettingsFragment fragment = open(server, true);
            // The spaces around the number must be dropped: the pager then lists it exactly.
            fragment.presenter.submitPhone("  +79005556677 ");
            assertNull(calls.last("showError"));
            // Both lists are compared as sets, so the order the phones come back in does not
            // matter.
            assertEquals(new HashSet<>(Arrays.asList("+79001112233", "+79005556677")), new HashSet<>((List<?>) calls.last("showAddressPager")[0]));
            // The phone just added becomes the one whose settings are bound.
            assertEquals("+79005556677", bound().getPhoneAddress());

            fragment.presenter.deletePhone("+79001112233");
            fragment.presenter.deletePhone("+79005556677");
            assertNull(calls.last("showError"));
            // After both phones are deleted, no error appears and the content flag turns true, the
            // opposite of its value while a phone existed.
            assertEquals(true, calls.last("setContentVisible")[0]);
        }
    }

    @Test
    public void aRefusedChangeShowsTheErrorAndTheNoticeAsItWas() throws Exception {
        try (BankServer server = BankServer.start()) {
            // No sign key is registered, so the change cannot be signed and is expected to fail.
            SmsNotificationSettingsFragment fragment = open(server, false);
            NotificationChannelSettings.Channel enterSystem = bound().getChannels().getEnterSystem();
            // Clearing the calls makes showError and setProgressVisible below refer to the update
            // only.
            calls.clear();
            fragment.presenter.updateChannel(enterSystem, false);
            assertNotNull(calls.last("showError"));
            // After the refusal, the notice is rebound as it was, still checked.
            assertEquals(true, bound().getChannels().getEnterSystem().isChecked());
            // The progress indicator is hidden again once the failed change ends.
            assertEquals(false, calls.last("setProgressVisible")[0]);
        }
    }

    @Test
    public void theEmailTabOffersAndSendsTheConfirmationLetterForAnAddressNotConfirmedYet() throws Exception {
        try (BankServer server = BankServer.start()) {
            NotificationSettingsEmailFragment fragment = new NotificationSettingsEmailFragment();
            // The e-mail tab lists both e-mail channels and shows the settings of the first one.
            // That address is confirmed, so no confirmation offer appears.
            new NotificationSettingsComponentImpl(signedIn(server, true)).inject(fragment);
            fragment.presenter.attachView(calls.view(NotificationSettingsEmailView.class));
            assertEquals(Arrays.asList("a@b.ru", "c@d.ru"), calls.last("showAddresses")[0]);
            assertEquals("a@b.ru", ((NotificationChannelSettings.Settings) calls.last("showChannelSettings")[0]).getPhoneAddress());
            assertNull(calls.last("showEmailConfirmation"));

            // Selecting the unconfirmed address shows the confirmation offer with its settings and
            // hides the channel settings.
            fragment.presenter.selectEmail("c@d.ru");
            NotificationChannelSettings.Settings unconfirmed = (NotificationChannelSettings.Settings) calls.last("showEmailConfirmation")[0];
            assertEquals("c@d.ru", unconfirmed.getPhoneAddress());
            assertEquals(false, calls.last("setChannelSettingsVisible")[0]);

            // Confirming makes the bank send a letter. The server records it under channel id 8,
            // and the view shows the confirmation-sent toast.
            fragment.presenter.confirmEmail(unconfirmed);
            assertNull(calls.last("showError"));
            assertEquals(Arrays.asList("8"), server.confirmationLetters(42L));
            assertEquals(com.melrinia.mobile.R.string.notification_settings_confirmation_sent, calls.last("showToastRes")[0]);
        }
    }
}
