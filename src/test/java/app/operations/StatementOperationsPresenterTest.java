/*
 * Drives the account statement presenter against a local BankServer. The server holds account
 * acc1, with operations on its own number and on another account number. The shown helper reads
 * the latest setItems list, keeps only ProductEventItemModel rows, checks that each belongs to
 * acc1 and turns it into id, sign and amount text. The test covers filtering by account and by
 * period, newest-first order, and the error and empty state for an inverted period.
 */
package app.operations;

import static org.junit.Assert.assertEquals;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.StatementComponentImpl;
import app.remote.RxTestSchedulers;
import app.resource.ids.ResourceIds2;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.statement.account.StatementFragment;

import dates.DatePeriod;

import feed.model.ProductEventItemModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The account statement screen (StatementActivity's StatementFragment), its presenter injected as StatementComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class StatementOperationsPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /**
     * Parses day.month.year in the default time zone; the first date becomes the period's start
     * and the second its end.
     */
    private static DatePeriod period(String from, String to) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        return new DatePeriod(format.parse(from), format.parse(to));
    }

    /** The operations shown: "id sign amount" each. */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        for (Object item : (List<?>) calls.last("setItems")[0]) {
            // Items of any other type in the list are skipped.
            if (item instanceof ProductEventItemModel) {
                ProductEventItemModel operation = (ProductEventItemModel) item;
                assertEquals("acc1", operation.getAccountId());
                // The sign is a separate field, so op1 with direction -1 reads "op1 -1500.00".
                // toPlainString keeps both decimals and never uses an exponent.
                rows.add(operation.getId() + " " + operation.getAmountSign() + operation.getAmount().toPlainString());
            }
        }
        return rows;
    }

    @Test
    public void showsTheAccountsOperationsOfThePeriodAndRefusesAPeriodEndingBeforeItStarts() throws Exception {
        try (BankServer server = BankServer.start()) {
            // op4 is on a different account number and op3 falls in April, so neither belongs to
            // acc1's March statement.
            server.account(42L, "main", "044525225", "acc1", "40702810000000000001", "RUB", "current")
                    .statementOperation("044525225", "40702810000000000001", "op1", "05.03.2030", "1500.00", "-1", "Supplier")
                    .statementOperation("044525225", "40702810000000000001", "op2", "06.03.2030", "700.50", "1", "Buyer")
                    .statementOperation("044525225", "40702810000000000001", "op3", "02.04.2030", "10.00", "1", "Buyer")
                    .statementOperation("044525225", "40702810000000000002", "op4", "05.03.2030", "99.00", "1", "Other account");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            StatementFragment fragment = new StatementFragment();
            // accountId acc1 ties the presenter to the account whose number the operations above
            // use.
            new StatementComponentImpl(g).accountId("acc1").build().inject(fragment);
            OperationsPresenter presenter = fragment.presenter;
            presenter.attachView(calls.view(OperationsView.class));

            // 1 to 31 March keeps op1 and op2.
            presenter.setDates(period("01.03.2030", "31.03.2030"));
            // newest first, as the statement opens
            assertEquals(Arrays.asList("op2 +700.50", "op1 -1500.00"), shown());
            // A non-empty list turns the empty state off.
            assertEquals(false, calls.last("setEmptyState")[0]);

            // The end date comes before the start date.
            presenter.setDates(period("31.03.2030", "01.03.2030"));
            // An inverted period shows invalid_period_error. It also clears the list instead of
            // keeping March's rows.
            assertEquals(ResourceIds2.invalid_period_error, calls.last("showError")[0]);
            assertEquals(0, shown().size());
            assertEquals(true, calls.last("setEmptyState")[0]);
        }
    }
}
