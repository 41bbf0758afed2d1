/*
 * Renames a credit from its feed screen and checks that both the bank and the screens see the
 * result. The rename helper builds a CreditFeedItem for the given credit id and injects
 * CreditFeedViewActivity through CreditFeedComponentBuilderImpl. It then attaches a
 * ViewCalls-backed PaymentActionsView, opens the rename dialog and answers it through the callback
 * passed to requestInput. The first test also loads ProductListViewModel before and after, to
 * compare the product list's alias. The second renames an id the bank does not hold.
 */
package app.payment.view2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.CreditFeedComponentBuilderImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedViewActivity;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import product.account.CreditFeedItem;
import product.account.PaymentOperation;

import standin.bank.BankServer;

/** Renaming a credit from its feed screen, the presenter injected as CreditFeedComponentBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditRenameTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @SuppressWarnings("unchecked")
    private void rename(app.di.impl.CoreGraph graph, long creditId, String alias) {
        // Only the id changes between tests. The second test shows that this id is the one the
        // rename is sent for.
        CreditFeedItem credit = new CreditFeedItem(creditId, "Credit C-5", "C-5", null, null, "45506810000000000005", new BigDecimal("1000.00"),
                "RUB", null, null, null, null, "", false, "", true, false, false);
        CreditFeedViewActivity activity = new CreditFeedViewActivity();
        new CreditFeedComponentBuilderImpl(graph).product(credit).build().inject(activity);
        activity.presenter.attachView(calls.view(PaymentActionsView.class));
        // Clears the calls made while attaching, so last() afterwards reads only calls caused by
        // the rename.
        calls.clear();
        activity.presenter.openRenameDialog();
        // requestInput gets the dialog title first and the input callback third. Invoking that
        // callback with the text submits it as if the user had typed it.
        assertEquals(R.string.rename_credit_title, calls.last("requestInput")[0]);
        ((Function1<String, ?>) calls.last("requestInput")[2]).invoke(alias);
    }

    @Test
    public void theNewNameIsSavedAtTheBankAndShownOnTheScreen() throws Exception {
        try (BankServer server = BankServer.start()) {
            // the products list credits the organization may read (doc/credit r)
            server.credit(42L, 5L, "C-5", null, "ACTIVE").documentRight(42L, "doc/credit", "r").organizationPhone(42L, "+79001112233")
                    .parameter(42L, "MOBILE_BANKING.COMPANY.SBP.ENABLE", "true").parameter(42L, "LICENSE.SERVICE.COMPANY.SBP.API", "true");
            app.di.impl.CoreGraph g = SignedIn.organization(server, 42L);
            app.di.impl.AuthModule.authInteractor(g).findClient(42L).blockingGet();
            productlist.ProductListViewModel products = app.di.impl.ViewModelModule.viewModelFactory(g).create(productlist.ProductListViewModel.class);
            // Loads the products once before the rename, so the second load below is a fresh read
            // after the alias changes.
            products.load();
            rename(g, 5L, "Main credit");
            // creditAliasOf reads the alias the server stored for credit 5 of organization 42.
            assertEquals("Main credit", server.creditAliasOf(42L, 5L));
            // the products read again give the credit under its new name
            products.load();
            // The product list's first entry is the credit, now carrying the new alias.
            assertEquals("Main credit", ((PaymentOperation) products.observeState().blockingFirst().getProducts().get(0)).getAlias());
            // The feed screen also receives the renamed credit through showTemplate.
            assertEquals("Main credit", ((PaymentOperation) calls.last("showTemplate")[0]).getAlias());
            assertEquals(R.string.rename_success, calls.last("showMessage")[0]);
        }
    }

    @Test
    public void aRenameTheBankRefusesShowsAnErrorAndKeepsTheOldName() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.credit(42L, 5L, "C-5", null, "ACTIVE");
            // Credit 6 does not exist at the bank, so the rename is refused.
            rename(SignedIn.organization(server, 42L), 6L, "Main credit");
            assertNotNull(calls.last("showErrorMessage"));
            assertNull(calls.last("showTemplate"));
            assertNull(calls.last("showMessage"));
            // Credit 5 was created with a null alias and keeps it.
            assertNull(server.creditAliasOf(42L, 5L));
        }
    }
}
