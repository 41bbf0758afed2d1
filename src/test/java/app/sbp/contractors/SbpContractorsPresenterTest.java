/*
 * Drives the SBP contractor selection presenter by injecting its fragment for real against a
 * BankServer seeded with member banks and contractor rows, and reads back what the presenter told
 * its view through a ViewCalls recorder. Each test signs in, opens the presenter, then checks
 * either the listed rows, search, a refused payment and a delete, or, with the server already
 * closed, the error paths. The delete is asynchronous: the presenter hands a block to
 * executeAsync, and the test must run it with runAsync before checking the outcome.
 */
package app.sbp.contractors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.SelectContractorForSbpPaymentComponentImpl;
import app.payment.contractor.model.ContractorItem;
import app.remote.RxTestSchedulers;
import app.resource.ids.ResourceIds2;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.SelectContractorForSbpPaymentFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/**
 * The SBP contractor choice, its presenter injected as SelectContractorForSbpPaymentComponentImpl does, against
 * the stand-in bank (SBP_B2B_CONTRACTORS_REF rows, SBP_MEMBER_REF banks).
 */
@RunWith(RobolectricTestRunner.class)
public class SbpContractorsPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    /**
     * One recorder per test instance; last(name) gives the arguments of the latest call of that
     * view method, and the assertions treat null as never called.
     */
    private final ViewCalls calls = new ViewCalls();

    /**
     * Injects a fresh fragment the way its component does and binds the recording view, so the
     * initial load's view calls are already recorded when the assertions read them.
     */
    private SbpContractorsPresenter open(CoreGraph g) {
        SelectContractorForSbpPaymentFragment fragment = new SelectContractorForSbpPaymentFragment();
        new SelectContractorForSbpPaymentComponentImpl(g).inject(fragment);
        fragment.presenter.bindView(calls.view(SbpContractorsView.class));
        return fragment.presenter;
    }

    private CoreGraph signedIn(BankServer server) {
        CoreGraph g = SignedIn.organization(server, 42L);
        // Waits for client 42 to load, so the presenter opened next works against a known client.
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        return g;
    }

    /** The rows shown: "qrId title / bank", in order. */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        // Reads only the latest showItems list, so each call reflects the most recent search or
        // delete.
        for (Object item : (List<?>) calls.last("showItems")[0]) {
            ContractorItem row = (ContractorItem) item;
            rows.add(row.getId() + " " + row.getTitle() + " / " + row.getSubtitle());
        }
        return rows;
    }

    /** Runs the block the presenter handed to executeAsync, as the fragment does. */
    @SuppressWarnings("unchecked")
    private void runAsync() {
        ((Function0<Object>) calls.last("executeAsync")[0]).invoke();
    }

    @Test
    public void listsSearchesAndDeletesContractorsAndATapWithoutAccountsToPayFromIsRefused() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Two SBP members and two contractor rows, each row pointing at a member through
            // member_id; the subtitle shown is that member's name, so QR2's member 100000000002
            // supplies the bank name after the slash.
            server.refItem("SBP_MEMBER_REF", "100000000001", "Alfa Bank").refItem("SBP_MEMBER_REF", "100000000002", "Beta Bank")
                    .refRow("SBP_B2B_CONTRACTORS_REF", "qr_id", "QR1", "member_id", "100000000001", "legal_name", "Romashka LLC",
                            "amount", "100.00", "payment_purpose", "Goods")
                    .refRow("SBP_B2B_CONTRACTORS_REF", "qr_id", "QR2", "member_id", "100000000002", "legal_name", "Vasilek JSC",
                            "amount", "250.00", "payment_purpose", "Rent");
            SbpContractorsPresenter presenter = open(signedIn(server));
            assertNull(calls.last("showError"));
            assertEquals(List.of("QR1 Romashka LLC / Alfa Bank", "QR2 Vasilek JSC / Beta Bank"), shown());
            // Progress must be off once the list has arrived.
            assertEquals(false, calls.last("setProgress")[0]);

            presenter.search("beta"); // the bank's name matches through its member id
            assertEquals(List.of("QR2 Vasilek JSC / Beta Bank"), shown());
            // A query that matches no row switches the empty state on.
            presenter.search("nothing like it");
            assertEquals(true, calls.last("setEmptyState")[0]);
            // Clears the query so the later steps run against the whole list; nothing is asserted
            // about it here.
            presenter.search("");

            // The server holds no accounts for this client, so paying QR1 is refused with the
            // no_required_accounts message, no QR id reaches the view and loading ends switched
            // off.
            presenter.payByQr("QR1");
            assertEquals(ResourceIds2.no_required_accounts, calls.last("showMessage")[0]);
            assertNull(calls.last("showQrId"));
            assertEquals(false, calls.last("setLoading")[0]);

            // The delete is only queued here; runAsync performs it, after which the success
            // message appears and QR1 drops out of the list.
            presenter.requestQrContract("QR1");
            runAsync();
            assertEquals(ResourceIds2.qr_contract_success, calls.last("showMessage")[0]);
            assertEquals(List.of("QR2 Vasilek JSC / Beta Bank"), shown());
        }
    }

    @Test
    public void withTheBankUnreachableTheListShowsTheLoadErrorAndADeleteItsFailure() throws Exception {
        CoreGraph g;
        // The server closes when this block ends, so the graph outlives it and every request from
        // the presenter opened below fails.
        try (BankServer server = BankServer.start()) {
            g = signedIn(server);
        }
        SbpContractorsPresenter presenter = open(g);
        // A failed load shows its error, falls back to the empty state and still clears progress.
        assertEquals(ResourceIds2.contractors_load_error, calls.last("showError")[0]);
        assertEquals(true, calls.last("setEmptyState")[0]);
        assertEquals(false, calls.last("setProgress")[0]);
        // The failed delete goes to showErrorMessage, and no success message is shown.
        presenter.requestQrContract("QR1");
        runAsync();
        assertNotNull(calls.last("showErrorMessage"));
        assertNull(calls.last("showMessage"));
    }
}
