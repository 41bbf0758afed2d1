package com.melrinia.mobile.presentation.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The notification settings, opened from the settings tab of the main screen (a tall screen, so that
 * the whole settings list is laid out), as the example data sets them: the bank offers the app's own
 * channel ("Melrinia Online"), and the SMS tab has the phone +79001112233.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NotificationSettingsScreenTest {

    private static Screens openSms() throws Exception {
        Screens s = Screens.signedIn();
        SettingsTabTest.openSettings(s).tap(SettingsTabTest.text(R.string.settings_title_notifications));
        return s;
    }

    @Test
    public void theBankOffersTheAppsOwnChannelATab() throws Exception {
        try (Screens s = openSms()) {
            assertTrue(s.texts().toString(), s.texts().contains("Melrinia Online"));
        }
    }

    @Test
    public void theSmsTabShowsItsPhoneAsAPhone() throws Exception {
        try (Screens s = openSms()) {
            s.tap("SMS");
            assertTrue(s.texts().toString(), s.texts().contains("+79001112233"));
        }
    }

    @Test
    public void aNoticeTickedOnTheSmsTabIsSavedSigned() throws Exception {
        try (Screens s = openSms()) {
            s.tap("SMS").tap("cb_credit");
            System.out.println("NOTICE " + s.current().getClass().getSimpleName() + " " + s.texts());
            assertTrue(((CheckBox) s.find("cb_credit")).isChecked());
        }
    }

    @Test
    public void aPhoneTooShortIsNotAdded() throws Exception {
        try (Screens s = openSms()) {
            s.tap("SMS").tap("btn_add_phone").type("ef_text", "+7 900 111").tap("btn_add");
            System.out.println("SHORT " + s.texts());
            assertTrue(s.texts().toString(), s.texts().contains(SettingsTabTest.text(R.string.employee_access_phone_length)));
        }
    }

    @Test
    public void aSecondPhoneShowsItsOwnNoticesAndATickIsSavedForIt() throws Exception {
        try (Screens s = openSms()) {
            s.tap("SMS").tap("btn_add_phone").type("ef_text", "+79004445566").tap("btn_add");
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((android.view.View) s.find("btn_add_phone").getParent()).findViewById(R.id.view_pager);
            String shown = ((app.pager.OptionPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            // the old phone has its "logged on" notice, the new one none
            assertEquals(shown.equals("+79001112233"), ((CheckBox) s.find("cb_enter_system")).isChecked());
            // the notices may be changed (the data's delivery_* rights)
            assertTrue(s.find("cb_credit").isEnabled());
            s.tap("cb_credit");
            assertTrue(((CheckBox) s.find("cb_credit")).isChecked());
        }
    }

    /** An address's menu entry deletes it and says so: Delete on the SMS and e-mail tabs (their own menus), Удалить in Russian. */
    @Test
    public void anAddresssMenuEntrySaysDelete() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.document(42L, "channels_settings", 3113).documentField(42L, "channels_settings", 3113, "TYPE", "email")
                    .documentField(42L, "channels_settings", 3113, "PHONE_ADDRESS", "office@romashka.example").documentField(42L, "channels_settings", 3113, "STATE", "on");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            SettingsTabTest.openSettings(s).tap(SettingsTabTest.text(R.string.settings_title_notifications));
            assertTrue(s.tap("SMS").tap("ibOption").texts().toString(), s.texts().contains("Delete"));
            assertTrue(s.tap("Delete").texts().toString(), s.texts().contains("Delete?"));
            s.tap("Cancel").tap("Email").tap("ibOption");
            assertTrue(s.tap("Delete").texts().toString(), s.texts().contains("Delete?"));
            s.tap("Cancel").back().tap("Language").tap("Русский").back().tap("more_notifications").tap("ibOption");
            assertTrue(s.texts().toString(), s.texts().contains("Удалить"));
        }
    }
}
