/*
 * Builds an SBP transfer by QR code the way B2bTransferBuilderImpl does and drives it against a
 * BankServer. transfer seeds the bank. open signs in, loads the client, injects the presenter and
 * attaches a recording view. save pays from the account and waits for an outcome. One test follows
 * a valid transfer to the commission request and the key prompt. The other shows a bank finding
 * stopping the save, and shows that without the signing right the screen reports it and binds no
 * document.
 */
package app.sbp.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.B2bTransferBuilderImpl;
import app.di.impl.CoreGraph;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.B2bTransferFragment;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** An SBP transfer to a company by its QR code, the presenter injected as B2bTransferBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class B2bTransferSaveTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private B2bTransferPresenter open(BankServer server, String qrId) {
        B2bTransferFragment fragment = new B2bTransferFragment();
        CoreGraph graph = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(graph).findClient(42L).blockingGet();
        new B2bTransferBuilderImpl(graph).qrId(qrId).build().inject(fragment);
        // Attaching the view produces the first results the tests read: bindDocument, or
        // showNoSignPermission when the rights lack signing.
        fragment.presenter.attachView(calls.view(B2bTransferView.class));
        return fragment.presenter;
    }

    /**
     * A company's QR code for 1200.00 with VAT; an organization (BASE account, SBP id = its phone, cloud signing) with the
     * given rights to the transfer (the fifth letter "e" lets it sign) and a current account; the bank's commission 15.00.
     */
    private static void transfer(BankServer server, String rights) {
        // The QR code's fields are separate key-value entries under the same id qr1: an amount of
        // 1200.00 including 200.00 VAT.
        server.documentRight(42L, "doc/sbp_b2b_transfer", rights).parameter(42L, "MOBILE_BANKING.DOCUMENT_SIGN.MODE", "cloud")
                .parameter(42L, "MOBILE_ACCOUNT_TYPE", "BASE")
                .organizationPhone(42L, "79001234567").account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT")
                .sbpB2bQrCode("qr1", "qrType", "1").sbpB2bQrCode("qr1", "legalName", "OOO Supplier")
                .sbpB2bQrCode("qr1", "merchantName", "Supplier shop").sbpB2bQrCode("qr1", "inn", "7701234567")
                .sbpB2bQrCode("qr1", "merchantId", "MA0001").sbpB2bQrCode("qr1", "memberId", "100000000111").sbpB2bQrCode("qr1", "amount", "1200.00")
                .sbpB2bQrCode("qr1", "hasNds", "1").sbpB2bQrCode("qr1", "ndsAmount", "200.00")
                .sbpB2bQrCode("qr1", "paymentPurpose", "Invoice 7").sbpB2bCommission(42L, "15.00");
    }

    /** Pays from the account and saves; waits for the save (it runs after the commission) to answer. */
    private void save(B2bTransferPresenter presenter) throws InterruptedException {
        presenter.onAccountChanged("40702810000000000076");
        presenter.validateAndProceed();
        // Stops at the first of three outcomes: the key request, the bank's findings, or a plain
        // error. It polls at most 100 times at 50 ms, about five seconds.
        for (int i = 0; i < 100 && calls.last("requestSignKey") == null && calls.last("showErrors") == null
                && calls.last("showError") == null; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void aTransferByQrCodeIsCheckedWithItsCommissionAndThenAsksForTheSigningKey() throws Exception {
        try (BankServer server = BankServer.start()) {
            transfer(server, "rs--e");
            B2bTransferPresenter presenter = open(server, "qr1");
            // The document is bound as soon as the view attaches, before any save.
            assertNotNull(calls.last("bindDocument"));
            save(presenter);
            assertNull(calls.last("showErrors"));
            assertNotNull(calls.last("requestSignKey"));
            // The last recorded commission request carries the QR id, the chosen account and the
            // QR amount 1200.00, unchanged by VAT or commission.
            Map<?, ?> commission = server.sbpB2bCommissionRequests().get(server.sbpB2bCommissionRequests().size() - 1);
            assertEquals("qr1", commission.get("qrId"));
            assertEquals("40702810000000000076", commission.get("payerAccount"));
            assertEquals("1200.00", commission.get("amount"));
        }
    }

    @Test
    public void theBanksFindingStopsTheSaveAndWithoutTheRightToSignNothingOpens() throws Exception {
        try (BankServer server = BankServer.start()) {
            transfer(server, "rs--e");
            // A finding on RCPT_INN for a new document. The screen shows it as the field name, " :
            // ", then the text, in the second argument of showErrors.
            server.finding("sbp_b2b_transfer", "new", "RCPT_INN", "bad");
            save(open(server, "qr1"));
            assertNull(calls.last("requestSignKey"));
            assertEquals("RCPT_INN : bad", calls.last("showErrors")[1]);
        }
        // Cleared between the two servers so the second half cannot see calls from the first.
        calls.clear();
        try (BankServer server = BankServer.start()) {
            // Without the fifth letter e there is no signing right: opening alone calls
            // showNoSignPermission and binds no document.
            transfer(server, "rs---");
            open(server, "qr1");
            assertNotNull(calls.last("showNoSignPermission"));
            assertNull(calls.last("bindDocument"));
        }
    }
}
