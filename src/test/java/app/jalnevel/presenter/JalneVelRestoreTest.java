/*
 * Checks restoring done tasks on the COMPLETED tab of the tax calendar presenter, built from
 * TaxModule's changes and payment task repository on a graph signed in as organization 42. open
 * seeds the needed tax setting, signs in and attaches a recording view. A restore click asks for
 * confirmation through showConfirmDialog, whose first argument is a boolean and whose second is
 * the confirm callback. The tests invoke that callback and then check the task's category at the
 * bank and the tab's list.
 */
package app.jalnevel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.TaxModule;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

import taxitem.TaxCalendarItemModel;

import taxstatus.TaxPaymentStatus;

/** Restoring done tax calendar tasks (COMPLETED tab), the presenter built as JalneVelComponentBuilderImpl does. */
@RunWith(RobolectricTestRunner.class)
public class JalneVelRestoreTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private JalneVelPresenter open(BankServer server) {
        // Seeded before the presenter is built, because without it the calendar is unavailable and
        // lists nothing.
        server.taxSettings().setting(42L, "calendarInfo", "code", "OSN");
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        JalneVelPresenter presenter = new JalneVelPresenter(TaxPaymentStatus.COMPLETED, TaxModule.jalneVelChanges(g),
                TaxModule.paymentTaskRepository(g));
        presenter.attachView(calls.view(JalneVelView.class));
        return presenter;
    }

    private List<TaxCalendarItemModel> shown() {
        List<TaxCalendarItemModel> items = new ArrayList<>();
        for (Object item : (List<?>) calls.last("showItems")[0]) {
            if (item instanceof TaxCalendarItemModel) {
                items.add((TaxCalendarItemModel) item);
            }
        }
        return items;
    }

    /**
     * Throws AssertionError naming the task when it is not in the latest list, so a missing row
     * fails the test with a readable message.
     */
    private TaxCalendarItemModel named(String name) {
        for (TaxCalendarItemModel item : shown()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        throw new AssertionError(name + " not shown");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRestoredTaskPastItsDateIsConfirmedAsOverdueAndLeavesTheDoneList() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Task 21 is dated in the past (2024) and task 22 far in the future (2099), which is
            // what makes the dialog flag below differ.
            server.taxCalendar().task(42L, 21L, 31L, "COMPLETED", "10.01.2024", "VAT", "Q4")
                    .task(42L, 22L, 32L, "COMPLETED", "10.01.2099", "Profit tax", "Advance");
            JalneVelPresenter presenter = open(server);
            assertEquals(2, shown().size());

            // For the future-dated task, argument 0 of showConfirmDialog is false; for the
            // past-dated one, it is true.
            presenter.onRestoreButtonClick(named("Profit tax"));
            assertEquals(false, calls.last("showConfirmDialog")[0]);
            presenter.onRestoreButtonClick(named("VAT"));
            assertEquals(true, calls.last("showConfirmDialog")[0]);
            // Opening the dialog changes nothing at the bank; the task stays COMPLETED until it is
            // confirmed.
            assertEquals("COMPLETED", server.taxCalendar().task(42L, 21L).get("category"));
            ((Function0<?>) calls.last("showConfirmDialog")[1]).invoke();
            assertNull(calls.last("showError"));
            assertEquals("OVERDUE", server.taxCalendar().task(42L, 21L).get("category"));
            assertEquals(1, shown().size());
            assertEquals("Profit tax", shown().get(0).getName());
        }
    }

    @Test
    public void aRestoreTheBankRefusesShowsTheErrorAndKeepsTheTask() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Seeded with null as the third argument, where the first test passes 31L and 32L;
            // with that, the bank refuses the restore.
            server.taxCalendar().task(42L, 21L, null, "COMPLETED", "10.01.2024", "VAT", "Q4");
            JalneVelPresenter presenter = open(server);
            presenter.onRestoreButtonClick(named("VAT"));
            ((Function0<?>) calls.last("showConfirmDialog")[1]).invoke();
            assertNotNull(calls.last("showError"));
            assertEquals("COMPLETED", server.taxCalendar().task(42L, 21L).get("category"));
            // After the refusal, the list still shows the task and the bank keeps it COMPLETED.
            assertEquals(1, shown().size());
        }
    }
}
