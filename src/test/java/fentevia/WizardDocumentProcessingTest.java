/*
 * Runs an SBP B2B QR payment through the wizard presenter against a local BankServer. After
 * refreshWizard the document must hold its default QR type and the NDS fields. After it is
 * switched to a reusable code, the save must keep HAS_NDS, blank EXPIRATION_DATE and drop NDS. The
 * saved document is found by the id the presenter shows in its snackbar.
 */
package fentevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.WizardComponentImpl;
import app.document.DocumentChangeAction;
import app.payment.type.PaymentTransferType;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payment.document2.PaymentDocument;

import profile.QrType;

import standin.bank.BankServer;

/**
 * The payment wizard's presenter as WizardComponentImpl injects it into WizardActivity, against the stand-in
 * bank: the payment type picks the document's pre-processor (run when the document is loaded) and its
 * post-processor (run on the values saved).
 */
@RunWith(RobolectricTestRunner.class)
public class WizardDocumentProcessingTest {
    /**
     * The save and the loading must finish before the assertions that follow them, which this rule
     * is relied on for.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void b2bQrIsFilledWithItsDefaultsAndSavedWithoutTheFieldsOfAReusableCode() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            // Blocks until client 42 is loaded, before the wizard component is built.
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            HashMap<String, String> content = new HashMap<>();
            // Starts with an expiration date, so the test can see it blanked at save.
            content.put("EXPIRATION_DATE", "31.12.2026");
            WizardActivity activity = new WizardActivity();
            new WizardComponentImpl.Builder(g).paymentType(PaymentTransferType.SBP_B2B_QR_CODE_REG).docType("sbp_b2b_qr_code_reg")
                    .docContent(content).actionType(DocumentChangeAction.NEW).build().activityInjector().inject(activity);
            DocumentPaymentPresenter presenter = activity.presenter;
            presenter.attachView(calls.view(WizardView.class));
            // Loads the document, running the pre-processor that fills the defaults checked next.
            presenter.refreshWizard();

            PaymentDocument document = presenter.getInteractor().getDocument();
            assertEquals(QrType.ONE_TIME.getValue(), document.getQrType().getValue());
            assertEquals("20%", document.getNds().getValue());
            assertEquals("1", document.getHasNds().getValue());

            // Switches to a reusable code before saving, which is what changes the
            // post-processing.
            document.getQrType().setValue(QrType.REUSABLE.getValue());
            // Triggers the save, and with it the post-processor.
            DocumentPaymentPresenter.updateSaveState(presenter, true);
            // The snackbar's first argument is parsed as the saved document's id.
            Map<?, ?> saved = server.documentContent(42L, "sbp_b2b_qr_code_reg", Integer.parseInt((String) calls.last("showSnackbar")[0]));
            assertEquals("1", saved.get("HAS_NDS"));
            // EXPIRATION_DATE is kept as a key with an empty value, while NDS is removed entirely.
            assertEquals("", saved.get("EXPIRATION_DATE"));
            assertFalse(saved.containsKey("NDS"));
        }
    }
}
