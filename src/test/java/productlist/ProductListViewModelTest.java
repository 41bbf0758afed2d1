/*
 * Seeds four accounts for organization 42 on a local bank server, signs in, and reads the first
 * state the product list view model emits after load. The expected list holds the three accounts
 * with access, in seeding order. The total counts only account 101: 102 is in USD, 103 is closed
 * and 104 has no access. The test also checks which accounts keep the right to create a
 * replenishment.
 */
package productlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.ViewModelModule;
import app.products.ProductListState;
import app.remote.RxTestSchedulers;

import auth.SignedIn;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import product.account.FeedItemText;
import product.account.ProductAccountItemModel;

import standin.bank.BankServer;

/** The main screen's products, the view model made by ViewModelModule's factory as NavigationActivity gets it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ProductListViewModelTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    @Test
    public void listsTheAccountsTheUserMayUseAndTotalsTheOpenRubleOnes() throws Exception {
        // try-with-resources closes the server when the test ends, whether it passes or fails.
        try (BankServer server = BankServer.start()) {
            // Account 104 is the only one without access, so it should be left out; 103 gets
            // status CLOSED and a close date, and 102 is the only one in USD.
            server.account(42L, "1", "044525225", "101", "40702810000000000101", "RUB", "CURRENT")
                    .account(42L, "1", "044525225", "102", "40702840000000000102", "USD", "CURRENT")
                    .account(42L, "1", "044525225", "103", "40702810000000000103", "RUB", "CURRENT")
                    .account(42L, "1", "044525225", "104", "40702810000000000104", "RUB", "CURRENT")
                    .accountAccess(42L, "101", true).accountAccess(42L, "102", true).accountAccess(42L, "103", true).accountAccess(42L, "104", false)
                    .accountField(42L, "101", "balance", new BigDecimal("1000.50")).accountField(42L, "102", "balance", new BigDecimal("300"))
                    .accountField(42L, "103", "balance", new BigDecimal("200")).accountField(42L, "103", "status", "CLOSED")
                    .accountField(42L, "103", "closeDate", "01.02.2030").accountField(42L, "104", "balance", new BigDecimal("5000"));
            CoreGraph g = SignedIn.organization(server, 42L);
            // The client lookup is blocked on before the view model is created, so sign-in has
            // finished by the time load runs.
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            ProductListViewModel model = ViewModelModule.viewModelFactory(g).create(ProductListViewModel.class);
            model.load();
            // blockingFirst takes the first emitted state, and the assertions below assume it
            // already holds the loaded products.
            ProductListState state = model.observeState().blockingFirst();
            List<String> ids = new ArrayList<>();
            for (FeedItemText product : state.getProducts()) {
                ids.add(((ProductAccountItemModel) product).getAccountId());
            }
            assertEquals(List.of("101", "102", "103"), ids);
            // compareTo is used because BigDecimal.equals also compares scale; 1000.50 from
            // account 101 is the whole total, since 300 USD, 200 on a closed account and 5000
            // without access are all excluded.
            assertEquals(0, new BigDecimal("1000.50").compareTo(state.getTotal()));
            ProductAccountItemModel closed = (ProductAccountItemModel) state.getProducts().get(2);
            assertTrue(closed.isClosed());
            // The closed account loses the replenish right while the open account 101 keeps it.
            assertFalse(closed.getHasCreateReplenishRight());
            assertTrue(((ProductAccountItemModel) state.getProducts().get(0)).getHasCreateReplenishRight());
        }
    }
}
