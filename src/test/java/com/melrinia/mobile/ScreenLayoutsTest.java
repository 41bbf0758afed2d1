package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;
import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity;

import eventsfilter.ContractorEventCategory;
import eventsfilter.ContractorEventsFilterParam;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens as a phone shows them: the main screen's tabs say what they open, and the screens behind
 * them show their toolbar on top and their rows and buttons with words, none 0 px high.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {

    @Test
    public void theTabsNameTheirScreensAndTaxSettingsShowItsRowsUnderTheToolbar() throws Exception {
        try (Screens s = Screens.signedIn()) {
            List<String> tabs = s.texts();
            for (String tab : new String[] {"Events", "Payments", "Products", "More", "Notifications"}) {
                assertTrue(tabs.toString(), tabs.contains(tab));
            }
            assertFalse(tabs.toString(), tabs.stream().anyMatch(t -> t.startsWith("Tab ")));

            s.tap("More").tap("more_settings").tap("Taxes");
            s.current(VelviNexActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Tax settings"));
            View offices = s.find("fns_layout");
            assertTrue("the tax offices row has no height", offices.getHeight() > 0);
            assertTrue(s.texts().toString(), s.texts().contains("Tax and insurance offices"));
            assertTrue("the toolbar is not on top", top(s.find("toolbar")) < top(s.find("ef_tax_name")));
        }
    }

    /** Nothing in the app starts the filter yet, so it is opened by the intent its own launcher makes. */
    @Test
    public void theContractorEventsFilterLetsOnlyOneKindBeChecked() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.open(ContractorEventCategoryFilterActivity.launcher.createIntent(RuntimeEnvironment.getApplication(),
                    new ContractorEventsFilterParam(ContractorEventCategory.ALL, false)));
            assertTrue(((RadioButton) s.find("rbEventsAll")).isChecked());
            // A radio button's click handles no listener, so Screens.tap (which wants one) is not used.
            assertTrue(s.texts().toString(), s.texts().containsAll(List.of("All events", "Income", "Expenses")));
            s.find("rbEventsIncome").performClick();
            s.find("rbEventsExpense").performClick();
            assertTrue(((RadioButton) s.find("rbEventsExpense")).isChecked());
            assertFalse(((RadioButton) s.find("rbEventsIncome")).isChecked());
            assertFalse(((RadioButton) s.find("rbEventsAll")).isChecked());
            assertFalse("drafts show only for an extended filter", s.find("rbEventsDraft").isShown());
            assertEquals("Apply", ((TextView) s.find("btn_apply")).getText().toString());
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
