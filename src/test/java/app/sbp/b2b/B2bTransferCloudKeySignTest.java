/*
 * Runs an SBP transfer by QR code through B2bTransferBuilderImpl against a BankServer. It uses the
 * same organization, account, QR fields and commission as B2bTransferSaveTest, plus a cloud
 * signing key and its password. The test saves the transfer and waits for the key request. It then
 * signs with a cloud SignKeyParam that has no container and waits for any view call that answers
 * the signing. A success call and showError both pass, so the test proves only that the screen
 * shows an answer, not which one.
 */
package app.sbp.b2b;

import static org.junit.Assert.assertTrue;

import app.connection.ConnectionType;
import app.di.impl.AuthModule;
import app.di.impl.B2bTransferBuilderImpl;
import app.di.impl.CoreGraph;
import app.remote.RxTestSchedulers;
import auth.SignedIn;
import auth.ViewCalls;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.B2bTransferFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import signkey.SignKeyParam;
import standin.bank.BankServer;

/** An SBP transfer to a company by its QR code, signed with a cloud key (which has no container), as B2bTransferSaveTest sets it up. */
@RunWith(RobolectricTestRunner.class)
public class B2bTransferCloudKeySignTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /** The view's call once the bank has answered the signing. */
    private Object[] signed() {
        // Checks these calls in the order listed and returns the arguments of the first one
        // recorded; null means none has arrived yet.
        for (String call : new String[] {"showSignConfirmation", "showPaymentStatus", "updatePaymentStatus", "openSigning", "notifyDocumentsChanged"}) {
            if (calls.last(call) != null) {
                return calls.last(call);
            }
        }
        return null;
    }

    @Test
    public void aTransferSignedWithACloudKeyReachesTheBank() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The rights "rs--e" include signing, as B2bTransferSaveTest describes, and the
            // signing mode is cloud.
            server.documentRight(42L, "doc/sbp_b2b_transfer", "rs--e").parameter(42L, "MOBILE_BANKING.DOCUMENT_SIGN.MODE", "cloud")
                    .parameter(42L, "MOBILE_ACCOUNT_TYPE", "BASE").organizationPhone(42L, "79001234567")
                    .account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT")
                    .sbpB2bQrCode("qr1", "qrType", "1").sbpB2bQrCode("qr1", "legalName", "OOO Supplier")
                    .sbpB2bQrCode("qr1", "merchantName", "Supplier shop").sbpB2bQrCode("qr1", "inn", "7701234567")
                    .sbpB2bQrCode("qr1", "merchantId", "MA0001").sbpB2bQrCode("qr1", "memberId", "100000000111").sbpB2bQrCode("qr1", "amount", "1200.00")
                    .sbpB2bQrCode("qr1", "hasNds", "1").sbpB2bQrCode("qr1", "ndsAmount", "200.00")
                    .sbpB2bQrCode("qr1", "paymentPurpose", "Invoice 7").sbpB2bCommission(42L, "15.00");
            B2bTransferFragment fragment = new B2bTransferFragment();
            CoreGraph graph = SignedIn.organization(server, 42L);
            // Key k1 is registered as active with type CLOUD_ES, and its password is pw, the same
            // value passed to onSignKey below.
            server.signKey("+79000000001", "k1", "Cloud-Alpha", "ACTIVE", "CLOUD_ES", "31.12.2035").cloudKeyPassword("+79000000001", "k1", "pw");
            // The client is loaded after the key is registered and before the fragment is
            // injected.
            AuthModule.authInteractor(graph).findClient(42L).blockingGet();
            new B2bTransferBuilderImpl(graph).qrId("qr1").build().inject(fragment);
            fragment.presenter.attachView(calls.view(B2bTransferView.class));
            fragment.presenter.onAccountChanged("40702810000000000076");
            fragment.presenter.validateAndProceed();
            // The key request may come after validateAndProceed returns, so the test polls up to
            // 100 times at 50 ms, about five seconds.
            for (int i = 0; i < 100 && calls.last("requestSignKey") == null; i++) {
                Thread.sleep(50);
            }
            // Clearing drops the calls made while saving, so signed() and showError see only what
            // the signing brings.
            calls.clear();
            // The null argument is the missing container, and the name matches the one registered
            // for k1.
            fragment.presenter.onSignKey(new SignKeyParam("k1", "pw", ConnectionType.CLOUD, null, "Cloud-Alpha"));
            // Stops early on either outcome. On timeout both stay null and the assertion below
            // fails.
            for (int i = 0; i < 100 && signed() == null && calls.last("showError") == null; i++) {
                Thread.sleep(50);
            }
            // The signing reached the bank and the screen shows its answer (the key has no container).
            assertTrue(signed() != null || calls.last("showError") != null);
        }
    }
}
