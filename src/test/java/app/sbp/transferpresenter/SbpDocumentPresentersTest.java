/*
 * Checks the SBP transfer and refund document screens' presenters, each injected through its
 * component with a minimal DocModel and a DocumentViewAddParams flag. The inputs are BankServer
 * findings registered for the document's type and id. In these cases the WARN_ findings become a
 * warning count, and the ACCOUNT finding becomes an error with no warning count.
 */
package app.sbp.transferpresenter;

import static org.junit.Assert.assertEquals;

import app.di.impl.DocumentViewComponentBuilderImpl;
import app.di.impl.SbpTransferImpl;
import app.document.DocModel;
import app.document.DocStatus;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import document.addparams.DocumentViewAddParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sbprefund.SbpRefundView;

import standin.bank.BankServer;

/** The SBP transfer and refund document screens' presenters, as SbpTransferImpl and DocumentViewComponentBuilderImpl build them. */
@RunWith(RobolectricTestRunner.class)
public class SbpDocumentPresentersTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /**
     * Only AMOUNT is filled in; the other constructor arguments are empty or default, and the same
     * helper serves both document types.
     */
    private static DocModel document(String type, String id) {
        Map<String, String> content = new HashMap<>();
        content.put("AMOUNT", "100.00");
        return new DocModel(DocStatus.Companion.DEFAULT, id, null, type, content, new HashMap<>(), 0, "", false, new ArrayList<>(),
                new ArrayList<>(), "", "", "", "", 1, 0, "", "", "", "", "", false, true, true, false, 1, null, "");
    }

    /**
     * Injects the transfer fragment with DocumentViewAddParams(true); the transfer tests then
     * expect confirmation to be allowed, while the refund test, built with false, expects it
     * refused.
     */
    private void openTransfer(BankServer server, DocModel document) {
        app.sbp.transfer.SbpTransferFragment fragment = new app.sbp.transfer.SbpTransferFragment();
        new SbpTransferImpl(SignedIn.organization(server, 42L)).docModel(document).actionParams(new DocumentViewAddParams(true))
                .build().inject(fragment);
        fragment.presenter.attachView(calls.view(SbpTransferView.class));
    }

    @Test
    public void showsTheTransferWithTheBanksWarnings() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Two warning findings for sbp_transfer 31, so the count shown is 2 and no error
            // appears.
            server.finding("sbp_transfer", "31", "WARN_LIMIT", "Near the limit").finding("sbp_transfer", "31", "WARN_TIME", "After hours");
            DocModel document = document("sbp_transfer", "31");
            openTransfer(server, document);
            assertEquals(document, calls.last("showDocument")[0]);
            assertEquals(true, calls.last("setConfirmationAllowed")[0]);
            assertEquals(2, calls.last("showWarningCount")[0]);
            assertEquals(null, calls.last("showError"));
        }
    }

    @Test
    public void showsTheBanksErrorsAndNoWarningWhenThereIsNone() throws Exception {
        try (BankServer server = BankServer.start()) {
            // A single non-warning finding: showError is called with no arguments, and
            // showWarningCount is never called.
            server.finding("sbp_transfer", "31", "ACCOUNT", "The account is closed");
            openTransfer(server, document("sbp_transfer", "31"));
            assertEquals(0, calls.last("showError").length);
            assertEquals(null, calls.last("showWarningCount"));
        }
    }

    @Test
    public void showsTheRefundWithTheBanksWarning() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.finding("sbp_refund", "32", "WARN_SUM", "More than the purchase");
            // The refund fragment is injected through DocumentViewComponentBuilderImpl with the
            // flag set to false.
            sbp.refund.detail.SbpRefundFragment fragment = new sbp.refund.detail.SbpRefundFragment();
            new DocumentViewComponentBuilderImpl(SignedIn.organization(server, 42L)).docModel(document("sbp_refund", "32"))
                    .actionParams(new DocumentViewAddParams(false)).build().inject(fragment);
            fragment.presenter.attachView(calls.view(SbpRefundView.class));
            assertEquals(false, calls.last("setConfirmationAllowed")[0]);
            // One WARN_SUM finding gives a warning count of 1.
            assertEquals(1, calls.last("showWarning")[0]);
        }
    }
}
