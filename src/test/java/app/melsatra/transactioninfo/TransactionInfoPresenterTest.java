/*
 * Opens the corporate card transaction screen's presenter against a local BankServer and checks
 * what it shows through recorded view calls. The open helper signs in organization 42, loads that
 * client and injects a TransactionInfoFragment through CardTransactionInfoComponentImpl with card
 * 77, a masked card number and RUB. It then attaches a ViewCalls-backed TransactionInfoView. The
 * assertions read the calls right after attach, so with the RxTestSchedulers rule the load has
 * already finished by then.
 */
package app.melsatra.transactioninfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CardTransactionInfoComponentImpl;
import app.di.impl.CoreGraph;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.TransactionInfoFragment;

import obdedex.ObdeDexTransactionInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/** A corporate card transaction's details, the presenter injected as CardTransactionInfoComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class TransactionInfoPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    /**
     * Records each call the presenter makes on the view. last(name) gives the arguments of the
     * latest call with that name, or null if there was none.
     */
    private final ViewCalls calls = new ViewCalls();

    private void open(BankServer server, String transactionId) {
        CoreGraph g = SignedIn.organization(server, 42L);
        // blockingGet waits until the client lookup finishes, before the fragment is built and
        // injected.
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        TransactionInfoFragment fragment = new TransactionInfoFragment();
        // The card number comes from the builder, not from the server, and the test checks it
        // comes back unchanged in the shown info.
        new CardTransactionInfoComponentImpl(g).cardId("77").cardNumber("4276 **** 1234").transactionId(transactionId)
                .accountCurrency("RUB").build().inject(fragment);
        fragment.presenter.attach(calls.view(TransactionInfoView.class));
    }

    @Test
    public void showsTheTransactionWithTheCardNumberAndAccountCurrency() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Each transaction call sets one field of transaction t1 on card 77 for organization
            // 42; mcc is a single space.
            server.cardTransactions().transaction(42L, "77", "t1", "title", "Coffee").transaction(42L, "77", "t1", "amount", "-350.50")
                    .transaction(42L, "77", "t1", "currency", "RUB").transaction(42L, "77", "t1", "mcc", " ");
            open(server, "t1");
            assertNull(calls.last("showError"));
            ObdeDexTransactionInfo info = (ObdeDexTransactionInfo) calls.last("showTransactionInfo")[0];
            assertEquals("4276 **** 1234", info.getCardNumber());
            assertEquals("Coffee", info.getDetails());
            // Removing every non-digit leaves only the amount's digits, whatever sign, separators
            // and currency symbol the locale uses. So -350.50 must contain 35050.
            assertTrue(info.formatAmount(RuntimeEnvironment.getApplication()).toString().replaceAll("\\D", "").contains("35050"));
            // The progress indicator's last state is hidden once the load ends.
            assertEquals(false, calls.last("setProgressVisible")[0]);
        }
    }

    @Test
    public void anUnknownTransactionShowsTheLoadError() throws Exception {
        try (BankServer server = BankServer.start()) {
            // No transaction is registered, so loading "nope" fails: an error is shown and no
            // info.
            open(server, "nope");
            assertNotNull(calls.last("showError"));
            assertNull(calls.last("showTransactionInfo"));
        }
    }
}
