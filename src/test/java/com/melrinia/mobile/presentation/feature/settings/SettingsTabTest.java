package com.melrinia.mobile.presentation.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings tab of the main screen and the settings it opens, for a signed-in user (on a tall
 * screen, so that the whole settings list is laid out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SettingsTabTest {

    /** The settings, opened from the main screen's "more" tab. */
    static Screens openSettings(Screens s) throws Exception {
        return s.tap(text(R.string.tab_reports)).tap("more_settings");
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void anOrganizationWithoutAPhoneOpensTheSettingsTab() throws Exception {
        // The example data less the organization's phone (its SBP id).
        Path data = Files.createTempFile("no-phone", ".txt");
        List<String> lines = Files.readAllLines(Screens.exampleData()).stream()
                .filter(line -> !line.startsWith("organizationPhone 42 ")).collect(Collectors.toList());
        Files.write(data, lines);
        try (Screens s = Screens.start(data).signIn(Screens.LOGIN, Screens.ORGANIZATION)) {
            // The payments tab opens its panel: paying needs no SBP id (only SBP documents rest on SBP).
            s.tap(text(R.string.tab_payments)).current(com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.select_payment_type_to_contractor_title)));
            s.back();
            openSettings(s);
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.settings_title_sign_key_password)));
        }
    }

    @Test
    public void documentConfirmationIsOfferedToASignedInUserAndTheChoiceReachesTheBank() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            // This device registers with VSK ("Connect" on the picker that StartVskActivity opens).
            s.open(com.melrinia.mobile.presentation.feature.notification.lanletia.view.VskRecipientPickerActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
            s.tap("btn_connect");
            assertTrue(s.bank.vskDevice(Screens.LOGIN) != null);
            // The notifications senders sent to the login's VSK binding arrive: another sender's opens its list with its text.
            tapNotification(s, "City Water");
            s.current(com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Your water bill for November: 1 240,00 RUB"));
            s.tap(text(R.string.ok)).back();
            // The provider list opens a sender's list from its row; back there, the sender's unread count is gone.
            s.open(com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity.NotificationProviderVskActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
            s.tap("Melrinia Bank");
            s.current(com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("New tariffs for settlement accounts from January 1"));
            // The menu's "delete" asks to delete all of the sender's notifications; "delete" there deletes them.
            org.robolectric.Shadows.shadowOf(s.current()).clickMenuItem(R.id.menu_item_delete);
            s.settle().tap(text(R.string.delete));
            assertTrue(s.texts().toString(), !s.texts().contains("New tariffs for settlement accounts from January 1"));
            s.back();
            assertTrue(s.texts().toString(), s.texts().stream().noneMatch(t -> t.startsWith(text(R.string.vsk_providers_unread).replace("%1$d", ""))));
            s.back();
            // The row was hidden for a signed-in user.
            openSettings(s).tap(text(R.string.settings_title_document_confirmation));
            String vsk = text(R.string.vsk_option_title_format).replace("%1$s", "");
            List<String> options = s.texts();
            String option = options.stream().filter(t -> t.startsWith(vsk)).findFirst().orElseThrow(() -> new AssertionError(options.toString()));
            s.tap(option);
            assertTrue(s.bank.confirmTypes(Screens.LOGIN).toString(), s.bank.confirmTypes(Screens.LOGIN).stream()
                    .anyMatch(type -> type.get("type").equals("VSK") && Boolean.TRUE.equals(type.get("preferred"))));
            // Back on the settings, the row names the new means (the VSK app and its phone).
            s.back();
            assertTrue(s.texts().toString(), s.texts().contains(option.substring(vsk.length()) + " +7 900 000-00-01"));

            // A payment signed now is confirmed through VSK: its notification opens the confirmation, "Confirm" signs it.
            signPayment(s, "111.00");
            tapNotification(s, "Confirm payment 1001");
            s.current(com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmNotificationVskActivity.class);
            s.tap("Confirm").settle();
            assertEquals(Integer.valueOf(5), s.bank.documentStatus(42, "payment", 1001));
            s.current(com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.doc_status_signed)));
            // "Decline" refuses a second one.
            signPayment(s, "222.00");
            tapNotification(s, "Confirm payment 1002");
            s.tap("Decline").settle();
            assertEquals(Integer.valueOf(24), s.bank.documentStatus(42, "payment", 1002));
            s.current(com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.doc_status_declined)));
        }
    }

    @Test
    public void theVskPhoneTappedInThePhoneChoiceShowsChecked() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            // A second VSK phone at the bank: choosing VSK asks which phone.
            s.bank.confirmType(Screens.LOGIN, "VSK", "+7 900 000-00-09", false);
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.open(com.melrinia.mobile.presentation.feature.notification.lanletia.view.VskRecipientPickerActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
            s.tap("btn_connect");
            openSettings(s).tap(text(R.string.settings_title_document_confirmation));
            String vsk = text(R.string.vsk_option_title_format).replace("%1$s", "");
            s.tap(s.texts().stream().filter(t -> t.startsWith(vsk)).findFirst().orElseThrow(() -> new AssertionError("no VSK option")));
            s.tap("+7 900 000-00-09");
            // The tapped phone's row shows the list's check.
            android.view.ViewGroup list = (android.view.ViewGroup) s.find("lv_phone_number");
            android.view.View row = java.util.stream.IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt)
                    .filter(v -> "+7 900 000-00-09".equals(((android.widget.TextView) v).getText().toString())).findFirst().orElseThrow(AssertionError::new);
            assertTrue(row.toString(), row instanceof android.widget.Checkable && ((android.widget.Checkable) row).isChecked());
        }
    }

    /** A payment order by account from the payment type screen, signed: ends on the confirmation screen. */
    private static void signPayment(Screens s, String amount) throws Exception {
        s.open(com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType.TO_CONTRACTOR));
        s.tap("by_account");
        s.type("ef_rcpt_account", "40702810500000000777").type("ef_bank_bic", "044525225").type("ef_bank_name", "Bank").tap("btn_next");
        s.type("ef_rcpt_name", "Vasilek JSC").type("ef_rcpt_inn", "7707083893").tap("btn_next");
        s.type("ef_amount", amount).type("ef_payment_details", "Invoice").tap("btn_sign");
        s.current(com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity.class);
    }

    /** Taps the app's notification with this title, as the system starts its intent. */
    private static void tapNotification(Screens s, String title) throws Exception {
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification notification : org.robolectric.Shadows.shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) {
                assertTrue("no small icon", notification.getSmallIcon() != null);
                notification.contentIntent.send();
                s.settle();
                return;
            }
        }
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void theSignKeyPasswordAskedForAlwaysShowsInTheSettings() throws Exception {
        try (Screens s = Screens.signedIn()) {
            openSettings(s).tap(text(R.string.settings_title_sign_key_password));
            // The drop-down opens on a touch of the field (press and release), as the start's tap gives.
            s.tap(text(R.string.password_request_session)).tap(text(R.string.password_request_always));
            s.back();
            // The settings kept showing the mode they opened with.
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.security_mode_title) + " / " + text(R.string.security_mode_always)));
        }
    }

    @Test
    public void theDevicesShowTheirNamesUnderTheToolbarAndThisOneIsNotOfferedForUnbinding() throws Exception {
        try (Screens s = Screens.signedIn()) {
            openSettings(s).tap(text(R.string.settings_title_sessions));
            s.current(com.melrinia.mobile.presentation.feature.settings.screens.device_list.DeviceListActivity.class);
            List<String> texts = s.texts();
            // The toolbar names the screen; the example's tablet shows by its name, and this device is marked,
            // so the one device offered for unbinding is the tablet.
            assertTrue(texts.toString(), texts.contains(text(R.string.settings_title_sessions)));
            assertTrue(texts.toString(), texts.contains("Office tablet") && texts.contains(text(R.string.device_list_current)));
            assertEquals(texts.toString(), 1, texts.stream().filter(text(R.string.device_list_unbind)::equals).count());
            s.tap(text(R.string.device_list_unbind));
            String confirm = RuntimeEnvironment.getApplication().getString(R.string.device_list_unbind_confirm, "Office tablet");
            assertTrue(s.texts().toString(), s.texts().contains(confirm));
        }
    }

    @Test
    public void theEmployeesBadgeShowsItsNumber() throws Exception {
        try (Screens s = Screens.signedIn()) {
            openSettings(s);
            android.widget.TextView badge = (android.widget.TextView) s.find("indicator_text");
            assertTrue("no badge shown", badge != null && badge.isShown());
            assertTrue("the badge's number can't be read: " + badge.getTextSize() + " px", badge.getTextSize() > 0 && !badge.getText().toString().isEmpty());
        }
    }

    @Test
    public void thePinChangeScreensSayWhatToEnter() throws Exception {
        try (Screens s = Screens.signedIn()) {
            openSettings(s).tap(text(R.string.settings_title_pin)).tap(text(R.string.change_pin));
            s.current(com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.pin_enter_prompt)));
            assertEquals(text(R.string.cancel), ((android.widget.TextView) s.find("btn_cancel")).getText().toString());
            for (char digit : Screens.PIN.toCharArray()) {
                s.tap("btn" + digit);
            }
            s.current(com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.pin_reset_text_enter_new_pin)));
        }
    }

    @Test
    public void russianChosenInTheLanguageSettingIsTheAppsLocale() throws Exception {
        Locale before = Locale.getDefault();
        try (Screens s = Screens.signedIn()) {
            openSettings(s).tap(text(R.string.settings_title_locale));
            s.tap(text(R.string.locale_name_ru));
            assertEquals("ru", Locale.getDefault().getLanguage());
            // A screen opened then reads in Russian (values-ru): the settings' language row among them.
            s.back().tap("more_settings");
            assertTrue(s.texts().toString(), s.texts().contains("Язык"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
