package presenter;

import static org.junit.Assert.assertEquals;

import app.di.impl.AnalyticsComponentImpl;
import app.model4.StatementItem;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        calendar.add(Calendar.DAY_OF_MONTH, shift);
        return new SimpleDateFormat("dd.MM.yyyy").format(calendar.getTime());
    }

    @Test
    public void showsTheMonthsDayTurnoversWithDebitCreditTotalsAndClosingBalance() throws Exception {
        try (BankServer server = BankServer.start()) {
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
            assertEquals(0, new BigDecimal("50.00").compareTo(((StatementItem) items.get(items.size() - 1)).getFirstAmount()));
            Object[] totals = calls.last("showTotals");
            assertEquals(0, new BigDecimal("50").compareTo((BigDecimal) totals[0]));
            assertEquals(0, new BigDecimal("300").compareTo((BigDecimal) totals[1]));
            assertEquals(0, new BigDecimal("1250").compareTo((BigDecimal) totals[2]));
        }
    }
}
