/*
 * Seeds payment credit lines for organization 42, signs in, injects the credit line selection
 * fragment and attaches a recorded view, then reads what the presenter shows. With two lines, the
 * one with the later date comes first, its available limit is the seeded amount, and clicking it
 * hands that same item back on exit. With no lines, the empty state is set and the list shown is
 * empty.
 */
package refund.list;

import static org.junit.Assert.assertEquals;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.CreditLineComponentImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import app.creditline.SelectCreditLineItemModel;

import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLineSelectionFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The credit line a payment draws on, the selection's presenter injected as CreditLineComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class RefundListPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void listsThePaymentCreditLinesNewestFirstAndASelectionReturnsIt() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.paymentCreditLine(42L, 1L, "purpose", "KL-1").paymentCreditLine(42L, 1L, "date", "01.03.2030")
                    .paymentCreditLine(42L, 1L, "amount", 1000000).paymentCreditLine(42L, 1L, "currency", "RUB");
            server.paymentCreditLine(42L, 2L, "purpose", "KL-2").paymentCreditLine(42L, 2L, "date", "15.03.2030")
                    .paymentCreditLine(42L, 2L, "amount", 500000).paymentCreditLine(42L, 2L, "currency", "RUB");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            CreditLineSelectionFragment fragment = new CreditLineSelectionFragment();
            new CreditLineComponentImpl(g).inject(fragment);
            // Attaching the view starts the load: showItems and setEmptyState are read right after
            // it with no further presenter call.
            fragment.presenter.attachView(calls.view(RefundListView.class));
            List<String> ids = new ArrayList<>();
            for (Object item : (List<?>) calls.last("showItems")[0]) {
                ids.add(((SelectCreditLineItemModel) item).getId());
            }
            assertEquals(java.util.Arrays.asList("2", "1"), ids);
            assertEquals(false, calls.last("setEmptyState")[0]);
            SelectCreditLineItemModel newest = (SelectCreditLineItemModel) ((List<?>) calls.last("showItems")[0]).get(0);
            // The newest line's available limit is its seeded amount, 500000, compared by value so
            // scale doesn't matter.
            assertEquals(0, new java.math.BigDecimal("500000").compareTo(newest.getAvailableLimit()));
            // A click exits the screen with the clicked item as the result.
            fragment.presenter.onCreditLineClick(newest);
            assertEquals(newest, calls.last("exitFromScreen")[0]);
        }
    }

    @Test
    public void noLinesShowTheEmptyState() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            CreditLineSelectionFragment fragment = new CreditLineSelectionFragment();
            new CreditLineComponentImpl(g).inject(fragment);
            fragment.presenter.attachView(calls.view(RefundListView.class));
            // With nothing seeded the empty state is true, yet showItems is still called, with a
            // list of size 0.
            assertEquals(true, calls.last("setEmptyState")[0]);
            assertEquals(0, ((List<?>) calls.last("showItems")[0]).size());
        }
    }
}
