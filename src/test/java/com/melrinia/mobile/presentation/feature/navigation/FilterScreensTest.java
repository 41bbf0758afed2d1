/*
 * Opens three filter screens, changes each one's choice, taps apply and checks what the caller
 * receives. The clients filter's choice is read from the presenter of the notifications list
 * fragment, the employee filter's from the label on the employee list, and the contractor events
 * filter's from the result intent Robolectric records for the activity.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity;
import com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.employee.ZalnoBexActivity;
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment;

import java.util.ArrayList;
import java.util.List;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import clients.Client;

import eventsfilter.ContractorEventCategory;
import eventsfilter.ContractorEventsFilterParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The filter screens, started from the lists that take their choice, walked from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FilterScreensTest {

    /**
     * Resolves a string resource from the running app, so taps and matches use whatever text the
     * resources give.
     */
    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void theNotificationsClientsFilterOpensAndItsChoiceComesBack() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The clients filter opens from the notifications list on the support tab.
            s.tap(text(R.string.tab_support)).tap(text(R.string.notifications_clients));
            s.current(ClientsFilterActivity.class);
            // Both clients are chosen at first; Vasilek JSC is unticked. The rows are check boxes,
            // which take a click whatever their clickable flag here.
            ViewGroup rows = (ViewGroup) s.find("recycler_view");
            // Each child of the recycler view is read as a TextView; the row reading "Vasilek JSC"
            // is clicked to untick it, leaving "Romashka LLC" the only chosen client.
            // contentEquals compares any CharSequence, so styled row text matches too.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if ("Vasilek JSC".contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                    rows.getChildAt(i).performClick();
                }
            }
            s.tap("btn_apply");
            // After apply, the notifications list is the fragment in container_id of the
            // navigation activity; its presenter's current category carries every client with its
            // selected flag.
            Fragment list = s.current(NavigationActivity.class).getSupportFragmentManager().findFragmentById(R.id.container_id);
            List<String> chosen = new ArrayList<>();
            for (Client client : ((StdNotificationsListFragment) list).presenter.getCurrentCategory().getClients()) {
                if (client.isSelected()) {
                    chosen.add(client.getName());
                }
            }
            // Exactly one selected client is expected, so a second tick or a lost untick both fail
            // here.
            assertEquals(java.util.Collections.singletonList("Romashka LLC"), chosen);
            // The filter's summary names the client chosen only.
            assertTrue(s.texts().toString(), !s.texts().contains("Vasilek JSC"));
        }
    }

    @Test
    public void theEmployeeFilterOpensAndItsCategoryComesBack() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // Reports tab, settings, employees; tapping the "all" filter label opens the employee
            // filter screen.
            s.tap(text(R.string.tab_reports)).tap("more_settings").tap(text(R.string.settings_title_employees));
            s.tap(text(R.string.employee_filter_all));
            s.current(ZalnoBexActivity.class);
            // Picks the salary project category; after apply the employee list must show that
            // category's label.
            s.find("rb_employee_salary_project").performClick();
            s.tap("btn_apply");
            s.current(EmployeeListActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.employee_filter_salary_project)));
            // A search that matches no one says so (the screen was blank).
            s.tap("menu_filter").type("search_query", "zzz");
            assertTrue(s.texts().toString(), s.texts().contains("Nothing found"));
        }
    }

    /** Nothing in the app starts the contractor events filter yet, so it is opened by its own launcher's intent. */
    @Test
    public void theContractorEventsFilterAppliesTheKindChecked() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The launcher's intent carries a filter param starting at ALL, so picking the expense
            // button is a change the result must show.
            s.open(ContractorEventCategoryFilterActivity.launcher.createIntent(RuntimeEnvironment.getApplication(),
                    new ContractorEventsFilterParam(ContractorEventCategory.ALL, false)));
            ContractorEventCategoryFilterActivity filter = s.current(ContractorEventCategoryFilterActivity.class);
            s.find("rbEventsExpense").performClick();
            s.tap("btn_apply");
            // getResultIntent gives the intent the activity set as its result; the param read from
            // its EXTRA_KEY_FILTER_CATEGORY extra must hold EXPENSE, the kind that was checked.
            ContractorEventsFilterParam chosen = shadowOf(filter).getResultIntent().getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
            assertEquals(ContractorEventCategory.EXPENSE, chosen.getCategory());
        }
    }
}
