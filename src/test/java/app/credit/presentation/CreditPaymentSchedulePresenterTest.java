/*
 * Registers credit payments for product 5 in years counted from the current year. It builds the
 * schedule presenter for a given credit status and reads the chips and items it pushes to a
 * recording view. There is one chip per year that has payments. The chip checked at first is the
 * current year when it has payments, otherwise the nearest later year, or the last year for a
 * closed credit. Switching chips replaces the items with that year's payments, headed by a title
 * item.
 */
package app.credit.presentation;

import static org.junit.Assert.assertEquals;

import app.credit.model.ChipItem;
import app.credit.model.PaymentScheduleItem;
import app.credit.model.ScheduleHeaderItem;
import app.credit.schedule.CreditPaymentScheduleFragment;
import app.di.impl.CreditPaymentScheduleBuilderImpl;
import app.remote.RxTestSchedulers;
import app.settings2.AccountStatus2;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.R;

import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/** The credit payment schedule's presenter, as CreditPaymentScheduleBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditPaymentSchedulePresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();
    /**
     * Payment dates are built from this value at run time, so the data stays relative to the
     * current year whenever the test runs.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Every call builds a fresh fragment and presenter on the same server and recording view, so
     * its calls overwrite what last returns.
     */
    private CreditPaymentSchedulePresenter presenter(BankServer server, AccountStatus2 status) {
        CreditPaymentScheduleFragment fragment = new CreditPaymentScheduleFragment();
        new CreditPaymentScheduleBuilderImpl(SignedIn.organization(server, 42L)).productId(5L).creditStatus(status).currency("RUB")
                .accentColorRes(0).build().inject(fragment);
        fragment.presenter.attachView(calls.view(CreditPaymentScheduleView.class));
        return fragment.presenter;
    }

    private int checkedYear() {
        Object[] chips = calls.last("showChips");
        // showChips is recorded with the chip list first and the checked chip's index second; this
        // returns that chip's year.
        return ((ChipItem) ((List<?>) chips[0]).get((Integer) chips[1])).getYear();
    }

    private List<?> items() {
        return (List<?>) calls.last("showItems")[0];
    }

    @Test
    public void showsTheCurrentYearsPaymentsThenAnotherYearsByChip() throws Exception {
        try (BankServer server = BankServer.start()) {
            // One payment each in last year, this year and next year gives three chips.
            server.creditPayment(42L, 5L, 1L, "01.06." + (year - 1), "100.00", "300.00")
                    .creditPayment(42L, 5L, 2L, "01.01." + year, "100.00", "200.00")
                    .creditPayment(42L, 5L, 3L, "01.06." + (year + 1), "100.00", "100.00");
            CreditPaymentSchedulePresenter presenter = presenter(server, AccountStatus2.ACTIVE);
            assertEquals(3, ((List<?>) calls.last("showChips")[0]).size());
            assertEquals(year, checkedYear());
            // The current year's one payment sits at index 1, after a leading item.
            assertEquals(2, items().size());
            assertEquals(true, ((PaymentScheduleItem) items().get(1)).isPaid());
            assertEquals(2L, ((PaymentScheduleItem) items().get(1)).getId());
            // Index 2 is the third chip, next year; its payment is expected unpaid under the
            // "upcoming" header.
            presenter.onChipChecked(2);
            assertEquals(3L, ((PaymentScheduleItem) items().get(1)).getId());
            assertEquals(false, ((PaymentScheduleItem) items().get(1)).isPaid());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.credit_schedule_upcoming),
                    ((ScheduleHeaderItem) items().get(0)).getTitle());
        }
    }

    @Test
    public void startsAtTheNearestLaterYearOrTheLastForAClosedCreditAndShowsEmptyOnError() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.creditPayment(42L, 5L, 1L, "01.06." + (year - 1), "100.00", "200.00")
                    .creditPayment(42L, 5L, 2L, "01.06." + (year + 1), "100.00", "100.00")
                    .creditPayment(42L, 5L, 3L, "01.06." + (year + 2), "100.00", "0.00");
            presenter(server, AccountStatus2.ACTIVE);
            // With no payment this year, an active credit starts at year + 1, the nearest later
            // year, not year - 1.
            assertEquals(year + 1, checkedYear());
            presenter(server, AccountStatus2.CLOSED);
            // A closed credit starts at the last year with payments, year + 2.
            assertEquals(year + 2, checkedYear());
        }
        // No credit payments are registered on this server, and the presenter is expected to
        // report showEmpty with true.
        try (BankServer server = BankServer.start()) {
            presenter(server, AccountStatus2.ACTIVE);
            assertEquals(true, calls.last("showEmpty")[0]);
        }
    }
}
