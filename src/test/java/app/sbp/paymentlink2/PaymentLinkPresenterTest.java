/*
 * Opens the SBP B2B payment link screen for a document id through its component and checks what
 * its presenter shows for a link seeded in BankServer and for an id the server does not know. The
 * open helper signs in, waits for the client, injects the fragment and attaches a recording view,
 * so each test can read the view calls right after it returns.
 */
package app.sbp.paymentlink2;

import static org.junit.Assert.assertEquals;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.SbpPaymentLinkViewComponentImpl;
import app.remote.RxTestSchedulers;
import app.sbp.paymentlinkinfo.PaymentLinkScreenModel;

import auth.SignedIn;
import auth.ViewCalls;

import bottomaction.BottomAction;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The SBP payment link screen's presenter, as SbpPaymentLinkViewComponentImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class PaymentLinkPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private PaymentLinkPresenter open(BankServer server, String docId) {
        SbpB2BPaymentLinkViewFragment fragment = new SbpB2BPaymentLinkViewFragment();
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        new SbpPaymentLinkViewComponentImpl(g).docId(docId).build().inject(fragment);
        fragment.presenter.onAttach(calls.view(PaymentLinkView.class));
        return fragment.presenter;
    }

    @Test
    public void showsTheLinkWithItsQrAndOpensItFromTheActions() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Seeds four fields of topic 55 in SBP_B2B_QR_CODE_REF; the link shown must be the
            // payload field unchanged.
            server.refTopic("SBP_B2B_QR_CODE_REF", "55", "payload", "https://qr.nspk.ru/AD100004BAL7227F9BNP6KNE007J9B3K")
                    .refTopic("SBP_B2B_QR_CODE_REF", "55", "qr_type", "01").refTopic("SBP_B2B_QR_CODE_REF", "55", "amount", "150.00")
                    .refTopic("SBP_B2B_QR_CODE_REF", "55", "merchant_name", "Shop");
            PaymentLinkPresenter presenter = open(server, "55");
            PaymentLinkScreenModel model = (PaymentLinkScreenModel) calls.last("showPaymentLink")[0];
            assertEquals("https://qr.nspk.ru/AD100004BAL7227F9BNP6KNE007J9B3K", model.getLink());
            // A QR bitmap is rendered for the link.
            assertEquals(true, model.getQrBitmap() != null);
            // The actions offered start with COPY.
            assertEquals(BottomAction.COPY.INSTANCE, ((List<?>) calls.last("showActions")[0]).get(0));
            // Sharing hands the same link to showLink, and the progress indicator ends switched
            // off.
            presenter.handleAction(BottomAction.SHARE.INSTANCE);
            assertEquals(model.getLink(), calls.last("showLink")[0]);
            assertEquals(false, calls.last("showProgress")[0]);
        }
    }

    @Test
    public void anUnknownLinkShowsAnErrorThatClosesTheScreen() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Topic 56 was never seeded, so loading fails and the view is offered an error with a
            // retry; the second argument is the callback, and invoking it must close the screen
            // with a no-argument close call.
            open(server, "56");
            ((kotlin.jvm.functions.Function0<?>) calls.last("showErrorWithRetry")[1]).invoke();
            assertEquals(0, calls.last("close").length);
        }
    }
}
