/*
 * Tests the account analytics presenter. The first test builds it through AnalyticsComponentImpl
 * for account 77 over a BankServer with three turnovers, then checks this month's daily entries,
 * the two totals and the closing balance. The second test constructs it directly with a loader
 * lambda that hands out queued answers in order. It shows that an answer arriving late for an
 * earlier filter is dropped once a later filter is applied.
 */
package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.di.impl.AnalyticsComponentImpl;
import app.model4.StatementItem;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment;

import filter.AnalyticsFilter;
import filter.AnalyticsType;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import period.FilterType;

import standin.bank.BankServer;

/** The account analytics presenter, as AnalyticsComponentImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /** Today shifted by some days (40 back is always before the month's first day). */
    private static String day(int shift) {
        Calendar calendar = Calendar.getInstance();
        // add rolls the month and year as needed, so day(1) on a month's last day is the next
        // month's first day.
        calendar.add(Calendar.DAY_OF_MONTH, shift);
        return new SimpleDateFormat("dd.MM.yyyy").format(calendar.getTime());
    }

    @Test
    public void showsTheMonthsDayTurnoversWithDebitCreditTotalsAndClosingBalance() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The day 40 back only feeds the starting balance, and tomorrow is past today. So
            // today's 300.00 and 50.00 are the month's turnover, and the closing balance is 1000 +
            // 300 - 50 = 1250.
            server.turnover(77L, day(-40), "1000.00", "0.00")
                    .turnover(77L, day(0), "300.00", "50.00")
                    .turnover(77L, day(1), "5.00", "5.00");
            AnalyticsFragment fragment = new AnalyticsFragment();
            new AnalyticsComponentImpl(SignedIn.organization(server, 42L)).accountId("77").accountName("Main")
                    .accountCurrency("RUB").build().inject(fragment);
            fragment.presenter.attachView(calls.view(AnalyticsView.class));

            List<?> items = (List<?>) calls.last("showData")[0];
            // One entry a day from the 1st to today.
            assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), items.size());
            // The last entry is today, whose first amount is the 50.00 side of today's turnover.
            assertEquals(0, new BigDecimal("50.00").compareTo(((StatementItem) items.get(items.size() - 1)).getFirstAmount()));
            // totals[0] and totals[1] are the month's sums of the two sides, 50 and 300, without
            // tomorrow's 5.00. totals[2] is the closing balance of 1250. compareTo is used because
            // BigDecimal equals would also compare scale, as in 50 against 50.00.
            Object[] totals = calls.last("showTotals");
            assertEquals(0, new BigDecimal("50").compareTo((BigDecimal) totals[0]));
            assertEquals(0, new BigDecimal("300").compareTo((BigDecimal) totals[1]));
            assertEquals(0, new BigDecimal("1250").compareTo((BigDecimal) totals[2]));
        }
    }

    /** The quarter picked and the month picked again while the quarter still loads: the quarter's late answer does not replace the month's data. */
    @Test
    public void aPeriodsLateAnswerDoesNotReplaceTheDataOfThePeriodPickedAfterIt() {
        SingleSubject<List<StatementItem>> quarter = SingleSubject.create();
        List<StatementItem> month = new ArrayList<>();
        // Answers are consumed in call order. The empty list answers the load on attach, the
        // subject answers the quarter filter, and the month list answers the month filter.
        List<Single<List<StatementItem>>> answers = new ArrayList<>(Arrays.<Single<List<StatementItem>>>asList(Single.just(new ArrayList<>()), quarter, Single.just(month)));
        // remove(0) makes each loader call take the next queued answer, whatever account, name or
        // period it is passed.
        AnalyticsPresenter presenter = new AnalyticsPresenter((accountId, accountName, period) -> answers.remove(0), "77", "Main", "RUB");
        presenter.attachView(calls.view(AnalyticsView.class));
        presenter.applyFilter(new AnalyticsFilter(FilterType.Quarter, AnalyticsType.TURNOVER));
        presenter.applyFilter(new AnalyticsFilter(FilterType.Month, AnalyticsType.TURNOVER));
        // The quarter answer completes only after the month's data was shown. assertSame proves
        // the month list is still the last one shown.
        quarter.onSuccess(new ArrayList<>());
        assertSame(month, calls.last("showData")[0]);
    }
}
