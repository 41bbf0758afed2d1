/*
 * Each "more" entry is checked by one walk: sign in, open the tab, tap the entry, then ask for the
 * screen expected on top. Most tests share the opens helper. A few walk further and read the
 * opened screen's texts: Help's instructions, the device fingerprint's labels and the brand book's
 * title. Each test builds its own Screens inside try-with-resources, so one walk's state is closed
 * before the next test starts.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.bank_contact.BankContactActivity;
import com.melrinia.mobile.presentation.feature.brandbook.BrandBookActivity;
import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;
import com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListActivity;
import com.melrinia.mobile.presentation.feature.fingerprint_device.FingerprintDeviceActivity;
import com.melrinia.mobile.presentation.feature.help.HelpActivity;
import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.settings.SettingsGroupActivity;
import com.melrinia.mobile.presentation.feature.tax.calendar.JalneVelActivity;
import com.melrinia.mobile.presentation.feature.templates.list.TemplateListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "more" screen's entries, each walked from the signed-in main screen of the example data
 * (whose organization 42 has the properties and rights every entry asks for) to the screen it
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    /**
     * Entries are tapped by their view id name, while the tab is found by its visible string
     * resource; the result of current is not used, so the check rests on that call alone.
     */
    private static void opens(String entry, Class<? extends Activity> screen) throws Exception {
        // The try block closes the Screens even when tap or current throws, so a failed test
        // leaves nothing open for the next one.
        try (Screens s = Screens.signedIn()) {
            s.tap(RuntimeEnvironment.getApplication().getString(R.string.tab_reports)).tap(entry);
            s.current(screen);
        }
    }

    @Test
    public void letters() throws Exception {
        opens("more_letters", LettersActivity.class);
    }

    @Test
    public void templates() throws Exception {
        opens("more_templates", TemplateListActivity.class);
    }

    @Test
    public void chat() throws Exception {
        opens("more_chat", ChatMellelorActivity.class);
    }

    @Test
    public void onlineConversion() throws Exception {
        // Only the activity class is checked here, so any wizard opened from this entry passes,
        // not only the conversion's own steps.
        opens("more_conversion", WizardActivity.class);
    }

    @Test
    public void currencyRates() throws Exception {
        opens("more_currency_rates", CurrencyRatesListActivity.class);
    }

    @Test
    public void bankContacts() throws Exception {
        opens("more_bank_support", BankContactActivity.class);
    }

    @Test
    public void brandBook() throws Exception {
        opens("more_brand_book", BrandBookActivity.class);
    }

    @Test
    public void deviceFingerprint() throws Exception {
        opens("more_fingerprint_device", FingerprintDeviceActivity.class);
    }

    @Test
    public void settings() throws Exception {
        opens("more_settings", SettingsGroupActivity.class);
    }

    @Test
    public void help() throws Exception {
        // Only the Help screen is reached here; the instruction walk below goes one screen
        // further.
        opens("more_help", HelpActivity.class);
    }

    /** Help's instruction walks its pages with words that tell what to do, "Next" to "Done". */
    @Test
    public void helpsEmployeesAccessInstruction() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(RuntimeEnvironment.getApplication().getString(R.string.tab_reports)).tap("more_help")
                    .tap(RuntimeEnvironment.getApplication().getString(R.string.help_instruction_employees_access));
            s.current(InstructionsActivity.class);
            // The expected page is read from the same string array resource, so the test follows
            // that text and needs no copy of it.
            String[] pages = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.instructions_employees_access);
            // Besides being on screen, the first page must name the Employees section and must not
            // start as a bare "step 1" line.
            assertTrue(s.texts().toString(), s.texts().contains(pages[0]) && pages[0].contains("Employees") && !pages[0].contains("step 1"));
        }
    }

    @Test
    public void deviceFingerprintNamesItsScreenAndProperties() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(RuntimeEnvironment.getApplication().getString(R.string.tab_reports)).tap("more_fingerprint_device");
            s.current(FingerprintDeviceActivity.class);
            List<String> texts = s.texts();
            // The toolbar names the device's fingerprint (its properties below), not fingerprint signing.
            assertTrue(texts.toString(), texts.contains("Device fingerprint") && !texts.contains("Fingerprint signing"));
            // Each property must show under a readable label; the raw keys osVersion and sdkInt
            // must not appear.
            assertTrue(texts.toString(), texts.contains("Android version") && !texts.contains("osVersion") && !texts.contains("sdkInt"));
        }
    }

    @Test
    public void brandBookNamesItsScreen() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(RuntimeEnvironment.getApplication().getString(R.string.tab_reports)).tap("more_brand_book");
            s.current(BrandBookActivity.class);
            // The brand book's title must be the entry's own string and not the app name, so both
            // sides of that choice are asserted.
            assertTrue(s.texts().toString(), s.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.more_brand_book)));
            assertFalse(s.texts().toString(), s.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.app_name)));
        }
    }

    @Test
    public void taxCalendar() throws Exception {
        // Like the other entry tests, this passes on the activity class alone and reads nothing on
        // the tax calendar screen.
        opens("more_tax", JalneVelActivity.class);
    }
}
