/*
 * Checks that copying a payment from the result screen opens the wizard for the right transfer
 * type. The server holds payment document 7 with IS_CHARGE set to 1, and the urgent payment
 * parameter is on. The presenter is injected into PaymentTotalActivity for that document and
 * attached to a ViewCalls-backed QrWizardView. The test then calls onCopyPaymentClick and reads
 * the openWizard arguments.
 */
package app.payment.wizard4;

import static org.junit.Assert.assertEquals;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.GetPaymentComponentImpl;
import app.payment.type.PaymentTransferType;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The payment result screen (PaymentTotalActivity): "copy payment" opens the wizard its document qualifies for, its presenter injected as GetPaymentComponentImpl does. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTotalCopyTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void copyingABudgetPaymentOpensTheBudgetWizardWithTheOptionsStep() throws Exception {
        try (BankServer server = BankServer.start()) {
            // IS_CHARGE is the only document field set, and with it the copy is opened as
            // TO_BUDGET.
            server.parameter(42L, "DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE", "true")
                    .document(42L, "payment", 7).documentField(42L, "payment", 7, "IS_CHARGE", "1");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            PaymentTotalActivity activity = new PaymentTotalActivity();
            new GetPaymentComponentImpl(g).documentId("7").documentType("payment").build().inject(activity);
            QrWizardPresenter presenter = activity.presenter;
            presenter.attachView(calls.view(QrWizardView.class));

            presenter.onCopyPaymentClick();
            // openWizard receives the document id, the transfer type, the document type and a
            // flag. The flag is true here, which the test name ties to the options step.
            Object[] wizard = calls.last("openWizard");
            assertEquals("7", wizard[0]);
            assertEquals(PaymentTransferType.TO_BUDGET, wizard[1]);
            assertEquals("payment", wizard[2]);
            assertEquals(true, wizard[3]);
            // Progress ends hidden once the document has been read.
            assertEquals(false, calls.last("showProgress")[0]);
        }
    }
}
