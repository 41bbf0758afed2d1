/*
 * Checks the SBP new purchase presenter against a local BankServer. The open helper signs in
 * organization 42, loads the client, injects SbpNewPurchaseActivity for QR code QR-1 and attaches
 * a ViewCalls-backed QrCodeView. Each test passes a SbpNewPurchaseModel to setPurchaseInfo, then
 * reads which view call followed.
 */
package app.qrpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.SbpNewPurchaseComponentBuilderImpl;
import app.model4.SbpNewPurchaseModel;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The SBP new purchase on a QR code, its presenter as SbpNewPurchaseComponentBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class QrCodePresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private QrCodePresenter open(BankServer server) {
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        SbpNewPurchaseActivity activity = new SbpNewPurchaseActivity();
        new SbpNewPurchaseComponentBuilderImpl(g).qrCodeId("QR-1").build().inject(activity);
        activity.presenter.attachView(calls.view(QrCodeView.class));
        return activity.presenter;
    }

    @Test
    public void aPurchaseTheBankAcceptsIsReadyToSign() throws Exception {
        try (BankServer server = BankServer.start()) {
            // With no server finding registered, the purchase of 150.00 is shown as ready to sign.
            open(server).setPurchaseInfo(new SbpNewPurchaseModel("150.00", "Coffee", "15"));
            assertTrue(calls.last("showPaymentReady") != null);
            assertEquals(null, calls.last("showInfo"));
            // The loading indicator ends hidden.
            assertEquals(false, calls.last("showLoading")[0]);
        }
    }

    @Test
    public void theBanksFindingOnThePurchaseIsShownInsteadOfSigning() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Makes the server return a finding with this text for the purchase.
            server.finding("sbp_qr_code_activation", "new", "AMOUNT", "Amount over the QR code's limit");
            open(server).setPurchaseInfo(new SbpNewPurchaseModel("99999999.00", "Coffee", "15"));
            // The finding's text goes to showInfo, and the purchase is not offered for signing.
            assertEquals("Amount over the QR code's limit", calls.last("showInfo")[0]);
            assertEquals(null, calls.last("showPaymentReady"));
        }
    }
}
