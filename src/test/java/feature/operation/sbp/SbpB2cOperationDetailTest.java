/*
 * Opens the operation detail screen for an SBP customer payment against a local BankServer.
 * payment gives organization 42 SBP switched on, refunds allowed and account 76 with access, then
 * stores the operation's fields. open injects the presenter for a doc id on account 1 and attaches
 * a recording view. The bottom actions offered depend on whether the operation carries a refId,
 * and an id with no operation must end in the error dialog.
 */
package feature.operation.sbp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.OperationDetailBuilderImpl;
import app.remote.RxTestSchedulers;
import app.settings2.EventType;

import auth.SignedIn;
import auth.ViewCalls;

import b2cmodel.SbpB2COperationModel;

import bottomaction.BottomAction;

import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** An SBP payment from a customer on the operation detail screen, the presenter injected as OperationDetailBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class SbpB2cOperationDetailTest {
    /**
     * The checks made right after attachView rely on this rule letting the loading finish before
     * the call returns.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private void open(BankServer server, String id) {
        OperationDetailActivity activity = new OperationDetailActivity();
        CoreGraph graph = SignedIn.organization(server, 42L);
        // Blocks until client 42 is loaded, before the presenter is built.
        AuthModule.authInteractor(graph).findClient(42L).blockingGet();
        // Only the doc id varies between calls; the account, event type and the current date are
        // fixed.
        new OperationDetailBuilderImpl(graph).docId(id).accountId("1").eventType(EventType.B2cOperation.INSTANCE)
                .operationDate(new Date()).build().inject(activity);
        // The view type is SbpCustomerViewFragment, and the recording view implements it.
        activity.presenter.attachView(calls.view(SbpCustomerViewFragment.class));
    }

    /**
     * A payment from a customer to an organization that has SBP (enabled, licensed, with its SBP id), may save SBP
     * refunds and has a current account.
     */
    private static void payment(BankServer server, String id) {
        // The server's setters chain, each returning the server; these set the organization-level
        // conditions SBP operations are shown under.
        server.organizationPhone(42L, "79001234567").parameter(42L, "MOBILE_BANKING.COMPANY.SBP.ENABLE", "true")
                .parameter(42L, "LICENSE.SERVICE.COMPANY.SBP.API", "true").parameter(42L, "MOBILE_ACCOUNT_TYPE", "BASE")
                .documentRight(42L, "doc/sbp_refund", "rw").account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT")
                .accountAccess(42L, "76", true);
        // Each field of operation id is stored separately; sbpOperId and contractorId come back as
        // the model's sbpRefId and payerId.
        server.sbpB2cOperation(42L, id, "sbpOperId", "A6001").sbpB2cOperation(42L, id, "sbpOperTime", "01.02.2026 10:00")
                .sbpB2cOperation(42L, id, "amountCredit", "150.00").sbpB2cOperation(42L, id, "contractorId", "payer-1")
                .sbpB2cOperation(42L, id, "contractorName", "Ivan I.");
    }

    @Test
    public void aCustomersPaymentNotYetRefundedIsShownWithItsDetailsAction() throws Exception {
        try (BankServer server = BankServer.start()) {
            payment(server, "op1");
            open(server, "op1");
            SbpB2COperationModel shown = (SbpB2COperationModel) calls.last("showB2COperation")[0];
            assertEquals("A6001", shown.getSbpRefId());
            assertEquals("payer-1", shown.getPayerId());
            // Without refId both Details and Download are offered, in that order.
            assertEquals(Arrays.asList(BottomAction.Details.INSTANCE, BottomAction.Download.INSTANCE), calls.last("showActions")[0]);
        }
    }

    @Test
    public void aRefundedPaymentOffersOnlyTheDownloadAndAnUnknownOneTheLoadError() throws Exception {
        try (BankServer server = BankServer.start()) {
            payment(server, "op1");
            // Adding refId "R-1" to the same operation must leave only Download.
            server.sbpB2cOperation(42L, "op1", "refId", "R-1");
            open(server, "op1");
            assertEquals(Collections.singletonList(BottomAction.Download.INSTANCE), calls.last("showActions")[0]);
            // Clears the recorded calls, so the op1 results cannot satisfy the checks below.
            calls.clear();
            // op2 was never stored on the server.
            open(server, "op2");
            assertNull(calls.last("showB2COperation"));
            assertNotNull(calls.last("showErrorDialog"));
        }
    }
}
