/*
 * Checks what the signed-in main screen shows from the bank's example data, using Screens to tap
 * tabs and read the visible texts. One test reads the events list's adapter items and one reads
 * the notifications tab. The third walks settings, organization details and the employee filter,
 * and also checks the push switch's state on the bank's side.
 */
package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.CompositeAdapter;

import android.Manifest;

import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import feed.model.ProductEventItemModel;

/** What the main screen's tabs show from the stand-in bank's example data (events, notifications, settings). */
@RunWith(RobolectricTestRunner.class)
public class BankAnswersScreensTest {

    @Test
    public void theTransfersTabFeedHoldsTheBanksEventsNewestFirst() throws Exception {
        try (Screens s = Screens.signedIn()) {
            RecyclerView list = (RecyclerView) s.find("rv_events");
            List<String> titles = new ArrayList<>();
            // The adapter holds other item kinds too; only event items are compared, in adapter
            // order, which is newest first.
            for (Object item : ((CompositeAdapter) list.getAdapter()).getItems()) {
                if (item instanceof ProductEventItemModel) {
                    titles.add(((ProductEventItemModel) item).getTitle());
                }
            }
            assertEquals(List.of("Payment to Vasilek JSC", "SBP payment from Ivan I.", "Incoming payment from Lilia LLC", "Bank commission", "Conversion USD to RUB", "SBP payment from Olga P."), titles);
        }
    }

    @Test
    public void notificationsListTheLoginsNewestMessage() throws Exception {
        try (Screens s = Screens.signedIn()) {
            List<String> texts = s.tap("Notifications").texts();
            // Uses contains rather than equals because the tab shows other texts too; on failure
            // the message prints all of them.
            assertTrue(texts.toString(), texts.contains("Payment 3000 to Vasilek JSC is executed"));
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void settingsShowTheFoundersAndWhoMaySign() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The push switch shows whether the bank sends this device pushes; switched, the bank holds the new state.
            s.bank.pushEnabled(Screens.LOGIN, false);
            s.tap("More").tap("more_settings");
            // The switch is read from the SettingsFragment among the current activity's fragments;
            // get() throws if no such fragment is attached.
            SwitchPreferenceCompat push = s.current(androidx.fragment.app.FragmentActivity.class).getSupportFragmentManager().getFragments().stream()
                    .filter(SettingsFragment.class::isInstance).map(f -> ((SettingsFragment) f).<SwitchPreferenceCompat>findPreference("key_settings_main_push")).findFirst().get();
            assertFalse(push.isChecked());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            s.tap("Push notifications");
            // The tap must flip both the switch on screen and the state the bank stores for the
            // login.
            assertTrue(push.isChecked() && s.bank.pushEnabledOf(Screens.LOGIN));
            List<String> organization = s.tap("Organization").texts();
            // The founders, and the indicator's check of the organization's INN (9900000426): 46 checks, each count
            // under its own label, the check's status, date and comment; its full report opens under the INN, and goes back.
            assertTrue(organization.toString(), organization.contains("Lilia LLC") && organization.containsAll(List.of("Checks: 46",
                    "Failed: 1", "Warnings: 2", "Passed: 40", "Skipped: 3", "Status: OK", "Checked on 15.12.2026", "One court case in 2026")));
            assertTrue(organization.toString(), organization.contains("771234567890 · 60%"));
            // current(...) asserts that the report opened in WebViewActivity on top.
            s.tap("Full report").current(com.melrinia.mobile.presentation.feature.webview.WebViewActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("INN 9900000426"));
            // Navigate up must land back on the organization screen; back() then leaves it for the
            // Employees tab.
            s.tap("Navigate up").current(com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity.class);
            s.back();
            // The radio button is clicked directly, since a tap through Screens needs a click
            // listener it lacks.
            s.tap("Employees").tap("All").find("rb_employee_es").performClick();
            List<String> signers = s.tap("btn_apply").texts();
            assertTrue(signers.toString(), signers.contains("Ivanova Anna") && signers.contains("Kuznetsova Olga"));
            // The filter must also leave one named employee out.
            assertFalse(signers.toString(), signers.contains("Sidorov Ivan"));
        }
    }
}
