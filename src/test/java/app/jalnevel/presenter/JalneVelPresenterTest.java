/*
 * Checks the tax calendar presenter for one tab (ACTUAL here), built directly from the tab,
 * TaxModule.jalneVelChanges and TaxModule.paymentTaskRepository on a graph signed in as
 * organization 42. Tasks, task documents and tax settings are seeded on a BankServer. open
 * attaches a recording view, and the tests drive button clicks and invoke the callbacks passed to
 * dialogs. The cases cover which tasks a tab lists, completing a task with a comment, the calendar
 * being unavailable without tax settings, and a payment that fails because the task changed after
 * the list was shown.
 */
package app.jalnevel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.TaxModule;
import app.error.AppError;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.melrinia.mobile.R;

import standin.bank.BankServer;

import taxitem.TaxCalendarItemModel;

import taxstatus.TaxPaymentStatus;

/** A tax calendar tab, its presenter built as JalneVelComponentBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class JalneVelPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /**
     * The tab passed in decides which tasks the presenter lists; tasks from other categories, such
     * as COMPLETED on the ACTUAL tab, are not shown.
     */
    private JalneVelPresenter open(BankServer server, TaxPaymentStatus tab) {
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        // As JalneVelComponentBuilderImpl injects it (the component joins the build with the tabs' fragment).
        JalneVelPresenter presenter = new JalneVelPresenter(tab, TaxModule.jalneVelChanges(g), TaxModule.paymentTaskRepository(g));
        presenter.attachView(calls.view(JalneVelView.class));
        return presenter;
    }

    /**
     * Keeps only TaxCalendarItemModel entries from the latest showItems list and skips any other
     * kind of row.
     */
    private List<TaxCalendarItemModel> shown() {
        List<TaxCalendarItemModel> items = new ArrayList<>();
        for (Object item : (List<?>) calls.last("showItems")[0]) {
            if (item instanceof TaxCalendarItemModel) {
                items.add((TaxCalendarItemModel) item);
            }
        }
        return items;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheTabsTasksAndACompletedTaskLeavesItWithTheComment() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Two ACTUAL tasks and one COMPLETED task are seeded; on the ACTUAL tab only 11 (VAT)
            // and 12 (Profit tax) are expected, in that order.
            server.taxCalendar().task(42L, 11L, null, "ACTUAL", "25.12.2030", "VAT", "VAT for Q4")
                    .task(42L, 12L, 7L, "ACTUAL", "28.12.2030", "Profit tax", "Advance")
                    .task(42L, 13L, 8L, "COMPLETED", "01.01.2030", "Property tax", "Paid");
            // Without this calendarInfo setting the calendar is unavailable, as the second test
            // shows.
            server.taxSettings().setting(42L, "calendarInfo", "code", "OSN");
            JalneVelPresenter presenter = open(server, TaxPaymentStatus.ACTUAL);
            assertEquals(false, calls.last("setUnavailableState")[0]);
            List<TaxCalendarItemModel> items = shown();
            assertEquals(2, items.size());
            assertEquals("VAT", items.get(0).getName());
            assertEquals("Profit tax", items.get(1).getName());

            // The click does not complete the task by itself; it opens a text input dialog whose
            // callback is argument 0.
            presenter.onCompleteButtonClick(items.get(0));
            ((Function1<String, ?>) calls.last("showTextInputDialog")[0]).invoke("paid in cash");
            assertNull(calls.last("showError"));
            assertEquals("COMPLETED", server.taxCalendar().task(42L, 11L).get("category"));
            assertEquals(1, shown().size());
            assertEquals("Profit tax", shown().get(0).getName());
        }
    }

    @Test
    public void withoutFilledTaxSettingsTheCalendarIsUnavailableAndLoadsNoTasks() throws Exception {
        try (BankServer server = BankServer.start()) {
            // available(true) is set but no tax setting is seeded, and the presenter still reports
            // the calendar unavailable.
            server.taxCalendar().available(true).task(42L, 11L, null, "ACTUAL", "25.12.2030", "VAT", "VAT for Q4");
            JalneVelPresenter presenter = open(server, TaxPaymentStatus.ACTUAL);
            assertEquals(true, calls.last("setUnavailableState")[0]);
            // showItems is never called, so no tasks are loaded while the calendar is unavailable.
            assertNull(calls.last("showItems"));
            presenter.onJalneVelUnavailableClick();
            // Clicking the unavailable state calls openVelviNex with no arguments.
            assertEquals(0, calls.last("openVelviNex").length);
        }
    }

    @Test
    public void payingATaskThatWasPaidMeanwhileFailsAsChangedThoughAnotherTaskHasADraftPayment() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Task 12 already has a draft document; the test name shows this does not cause the
            // failure below.
            server.taxCalendar().task(42L, 11L, null, "ACTUAL", "25.12.2030", "VAT", "VAT for Q4")
                    .task(42L, 12L, 7L, "ACTUAL", "25.12.2030", "VAT", "VAT penalty").taskDocument(42L, 12L, false, "d2", "20.12.2030", 0);
            server.taxSettings().setting(42L, "calendarInfo", "code", "OSN");
            JalneVelPresenter presenter = open(server, TaxPaymentStatus.ACTUAL);
            TaxCalendarItemModel item = shown().get(0);
            assertEquals(11L, item.getId());
            // A document is added to task 11 after the list was shown, so the shown item is out of
            // date when it is paid.
            server.taxCalendar().taskDocument(42L, 11L, false, "d1", "20.12.2030", 5);

            presenter.onPaymentButtonClick(item);
            // The error's message is compared with the app's item-changed string, resolved through
            // the Robolectric application.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tax_calendar_error_item_changed),
                    ((AppError) calls.last("showError")[0]).getMessage(RuntimeEnvironment.getApplication()));
        }
    }
}
