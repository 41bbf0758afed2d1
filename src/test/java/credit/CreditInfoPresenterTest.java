/*
 * Checks the credit info presenter against a local BankServer. A credit with its details must be
 * shown as a CreditInfo and the loading must end, and attaching a view again must show an equal
 * object. Null status fields must not block the display, and an unknown product id must only end
 * the loading.
 */
package credit;

import static org.junit.Assert.assertEquals;

import app.credit.info.CreditInfoFragment;
import app.di.impl.CreditInfoComponentBuilderImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import creditmodel.CreditInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The credit info screen's presenter, as CreditInfoComponentBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditInfoPresenterTest {
    /**
     * The checks made right after attachView rely on this rule letting the loading finish before
     * the call returns.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void showsTheCreditWithItsLastDebtAndActualCloseDateOnceLoaded() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Credit 5 of organization 42 with the details the presenter maps: maxCreditAmount
            // becomes the amount, prevBalance the balance and closeDate the close date.
            server.credit(42L, 5L, "C-5", null, "CLOSED").creditDetail(42L, 5L, "maxCreditAmount", 5000)
                    .creditDetail(42L, 5L, "prevBalance", 1200.5).creditDetail(42L, 5L, "closeDate", "01.02.2030");
            CreditInfoFragment fragment = new CreditInfoFragment();
            // productId 5 selects the credit registered above; the presenter loads it once a view
            // is attached.
            new CreditInfoComponentBuilderImpl(SignedIn.organization(server, 42L)).productId(5L).build().inject(fragment);
            fragment.presenter.attachView(calls.view(CreditInfoView.class));
            CreditInfo info = (CreditInfo) calls.last("showCreditInfo")[0];
            assertEquals("C-5", info.getCreditNumber());
            // compareTo ignores scale, so a returned 5000.00 would pass here where
            // BigDecimal.equals would fail.
            assertEquals(0, new BigDecimal("5000").compareTo(info.getAmount()));
            assertEquals(0, new BigDecimal("1200.5").compareTo(info.getBalance()));
            // Formatting the returned Date back with the same pattern checks the day without
            // depending on its time part.
            assertEquals("01.02.2030", new SimpleDateFormat("dd.MM.yyyy").format(info.getCloseDate()));
            assertEquals(false, calls.last("setLoading")[0]);
            // Clears the recorded calls, so the next assertion can only see calls made by the
            // second attach.
            calls.clear();
            fragment.presenter.attachView(calls.view(CreditInfoView.class));
            assertEquals(info, calls.last("showCreditInfo")[0]);
        }
    }

    @Test
    public void aCreditSentWithoutItsStatusOrLastOperationIsShownAllTheSame() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Status and last operation arrive as nulls; the credit must still be shown.
            server.credit(42L, 5L, "C-5", null, "ACTIVE").creditDetail(42L, 5L, "accountStatus", null)
                    .creditDetail(42L, 5L, "lastOperation", null);
            CreditInfoFragment fragment = new CreditInfoFragment();
            new CreditInfoComponentBuilderImpl(SignedIn.organization(server, 42L)).productId(5L).build().inject(fragment);
            fragment.presenter.attachView(calls.view(CreditInfoView.class));
            assertEquals("C-5", ((CreditInfo) calls.last("showCreditInfo")[0]).getCreditNumber());
        }
    }

    @Test
    public void anUnknownCreditEndsTheLoadingAndShowsNothing() throws Exception {
        try (BankServer server = BankServer.start()) {
            CreditInfoFragment fragment = new CreditInfoFragment();
            // Product 9 was never registered, so setLoading(false) must still come while
            // showCreditInfo never does.
            new CreditInfoComponentBuilderImpl(SignedIn.organization(server, 42L)).productId(9L).build().inject(fragment);
            fragment.presenter.attachView(calls.view(CreditInfoView.class));
            assertEquals(false, calls.last("setLoading")[0]);
            assertEquals(null, calls.last("showCreditInfo"));
        }
    }
}
