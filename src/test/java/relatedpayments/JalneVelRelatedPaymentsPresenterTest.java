/*
 * Seeds two payment documents, 7 and 8, for organization 42 and builds the related payments
 * presenter with 7 as the payment and 8 as the penalty. It checks the two rows the presenter
 * shows. It then edits the payment, which opens the tax wizard with its id. Last, it deletes the
 * penalty through the confirmation callback, after which the server holds no status for document
 * 8.
 */
package relatedpayments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.JalneVelRelatedPaymentsComponentBuilderImpl;
import app.payment.type.PaymentTransferType;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsActivity;

import feed.model.ProductEventItemModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The payments of a tax calendar task (JalneVelRelatedPaymentsActivity), its presenter injected as JalneVelRelatedPaymentsComponentBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class JalneVelRelatedPaymentsPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void showsTheTaskPaymentAndPenaltyEditsOneInTheTaxWizardAndDeletesTheOther() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Document 7 has a recipient name and document 8 only a document number; 8's amount
            // uses a comma as the decimal mark.
            server.document(42L, "payment", 7).documentField(42L, "payment", 7, "CHARGE_KBK", "18210102010011000110")
                    .documentField(42L, "payment", 7, "AMOUNT", "1200.00").documentField(42L, "payment", 7, "RCPT_NAME", "Tax office")
                    .document(42L, "payment", 8).documentField(42L, "payment", 8, "AMOUNT", "15,50").documentField(42L, "payment", 8, "NUM_DOC", "88");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            JalneVelRelatedPaymentsActivity activity = new JalneVelRelatedPaymentsActivity();
            // The ids are passed as strings even though the documents were seeded with int ids.
            new JalneVelRelatedPaymentsComponentBuilderImpl(g).paymentId("7").penaltyId("8").build().inject(activity);
            JalneVelRelatedPaymentsPresenter presenter = activity.presenter;
            presenter.attachView(calls.view(JalneVelRelatedPaymentsView.class));

            // Rows come in payment-then-penalty order.
            List<?> rows = (List<?>) calls.last("updateItems")[0];
            assertEquals(2, rows.size());
            ProductEventItemModel payment = (ProductEventItemModel) rows.get(0);
            ProductEventItemModel penalty = (ProductEventItemModel) rows.get(1);
            // The payment's title is its recipient name, and 1200.00 keeps both decimals in
            // toPlainString.
            assertEquals("Tax office 1200.00", payment.getTitle() + " " + payment.getAmount().toPlainString());
            // With no recipient name, the penalty's title is its document number, and "15,50" is
            // read as 15.50.
            assertEquals("88 15.50", penalty.getTitle() + " " + penalty.getAmount().toPlainString());

            // Editing passes the document id, "7", and TO_TAX to openWizard.
            presenter.onEditClick(payment);
            assertEquals("7", calls.last("openWizard")[0]);
            assertEquals(PaymentTransferType.TO_TAX, calls.last("openWizard")[1]);

            // Delete only shows a dialog; invoking the Kotlin Function0 it receives stands in for
            // the confirm press, after which finishWithResult is called with no arguments and
            // document 8's status is gone.
            presenter.onDeleteClick(penalty);
            ((Function0<?>) calls.last("showConfirmDialog")[0]).invoke();
            assertEquals(0, calls.last("finishWithResult").length);
            assertNull(server.documentStatus(42L, "payment", 8));
        }
    }
}
