/*
 * Checks the merchant customers presenter in two ways. The first test uses a hand-written
 * ListRepository that builds rows from the status pairs the presenter passes in. The second test
 * wires the presenter through MerchantCustomersComponentImpl against a BankServer that holds
 * reference rows. Each test attaches a recording view from ViewCalls and reads the arguments of
 * the last showCustomers call. The assertions read that call straight after attach and after each
 * search.
 */
package settings.sign.mvp;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.action.DocumentAction;
import app.di.impl.CoreGraph;
import app.di.impl.MerchantCustomersComponentImpl;
import app.merchant.Merchant;
import app.merchant.MerchantCustomerItem;
import app.remote.RxTestSchedulers;
import app.service.ListRepository;

import auth.SignedIn;
import auth.ViewCalls;

import document.MerchantStatus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import merchant.customers.MerchantCustomersFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/**
 * The merchant's customers (SettingsSignPresenter, as MerchantCustomersComponentImpl builds it) over
 * the SBP customers reference: the status codes its searches filter by are the codes its rows hold.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSignPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    /**
     * JUnit 4 makes a new test instance for each test method, so the calls recorded here never
     * carry over from one test to the other.
     */
    private final ViewCalls calls = new ViewCalls();

    @Test
    public void aCustomerComesBackInTheStatusWhoseCodeTheSearchSends() {
        Context context = RuntimeEnvironment.getApplication();
        // This is the CLIENT_BOUND label from the app's resources. The fake repository matches on
        // this text, not on a code, so it returns a row only if the presenter sends this label in
        // one of its pairs.
        String bound = context.getString(MerchantStatus.CLIENT_BOUND.getStatusNameResId());
        // The reference answers one customer, in the status the search names "bound" by its code.
        ListRepository customers = new ListRepository() {
            @Override
            public Single<List<Map<String, String>>> listRows(String merchantId, String query, List<Pair<Integer, String>> statuses) {
                List<Map<String, String>> rows = new ArrayList<>();
                for (Pair<Integer, String> status : statuses) {
                    if (status.getSecond().equals(bound)) {
                        Map<String, String> row = new HashMap<>();
                        row.put("doc_id", "5");
                        // The row carries back whatever code the presenter sent with the label.
                        // The last assertion passes only if that code maps back to CLIENT_BOUND,
                        // which ties the codes the search sends to the codes it reads from rows.
                        row.put("status", String.valueOf(status.getFirst()));
                        row.put("customer_id", "C-1");
                        rows.add(row);
                    }
                }
                return Single.just(rows);
            }

            @Override
            public Single<Boolean> updateState(String docType, DocumentAction action) {
                return Single.just(true);
            }
        };
        // Attaching starts the first load. Since the bound label is among the searched statuses,
        // exactly one row comes back.
        new SettingsSignPresenter(customers, new Merchant("M-1", "Shop"), context).attach(calls.view(SettingsSignView.class));
        List<?> shown = (List<?>) calls.last("showCustomers")[0];
        assertEquals(1, shown.size());
        assertEquals(MerchantStatus.CLIENT_BOUND, ((MerchantCustomerItem) shown.get(0)).getStatus());
    }

    @Test
    public void aSearchForANameWithAQuoteFindsTheCustomer() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Both rows belong to merchant M-1 and hold the bound status, stored as its enum
            // ordinal in text form. Only the customer name tells them apart.
            server.refRow("SBP_CUSTOMERS_REF", "doc_id", "7", "status", String.valueOf(MerchantStatus.CLIENT_BOUND.ordinal()),
                    "customer_id", "C-7", "customer_name", "O'Neil", "merchant_id", "M-1");
            server.refRow("SBP_CUSTOMERS_REF", "doc_id", "8", "status", String.valueOf(MerchantStatus.CLIENT_BOUND.ordinal()),
                    "customer_id", "C-8", "customer_name", "Oliver", "merchant_id", "M-1");
            CoreGraph g = SignedIn.organization(server, 42L);
            MerchantCustomersFragment fragment = new MerchantCustomersFragment();
            new MerchantCustomersComponentImpl.Builder(g).merchant(new Merchant("M-1", "Shop")).build().inject(fragment);
            fragment.presenter.attach(calls.view(SettingsSignView.class));
            // Before any search, both customers of M-1 are shown.
            assertEquals(2, ((List<?>) calls.last("showCustomers")[0]).size());
            // The apostrophe in the query is the case under test. The search still has to reach
            // the bank and match "O'Neil" alone, leaving out "Oliver" even though both names start
            // with "O".
            fragment.presenter.onSearchQueryChanged("O'Neil");
            List<?> shown = (List<?>) calls.last("showCustomers")[0];
            assertEquals(1, shown.size());
            assertEquals("O'Neil", ((MerchantCustomerItem) shown.get(0)).getCustomerName());
        }
    }
}
