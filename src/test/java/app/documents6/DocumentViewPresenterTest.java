/*
 * Opens DocumentViewActivity's presenter for a payment event, built by DocumentViewBuilderImpl
 * with navigateHomeOnFinish off, and attaches a recorded DocumentView. With document 7 on the
 * BankServer, attaching sets a title from its number, shows the payment view fragment and offers
 * six bottom actions. Edit starts the wizard with the document's fields. Delete waits for the
 * confirm dialog before removing the document. For an id the server does not hold, a message is
 * shown and no actions are offered.
 */
package app.documents6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.CoreGraph;
import app.di.impl.DocumentViewBuilderImpl;
import app.payment.type.PaymentTransferType;
import app.remote.RxTestSchedulers;
import app.settings2.EventType;

import auth.SignedIn;
import auth.ViewCalls;

import bottomaction.BottomAction;

import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The document screen of an event (DocumentViewActivity), its presenter injected as DocumentViewBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private DocumentPresenter open(BankServer server, String docId) {
        CoreGraph g = SignedIn.organization(server, 42L);
        DocumentViewActivity activity = new DocumentViewActivity();
        new DocumentViewBuilderImpl(g).docId(docId).eventType(EventType.Payment.INSTANCE).navigateHomeOnFinish(false).build().inject(activity);
        activity.presenter.attachView(calls.view(DocumentView.class));
        return activity.presenter;
    }

    @Test
    public void showsADraftPaymentWithItsActionsEditsItInTheWizardAndDeletesIt() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The NUM_DOC of 17 becomes the title "№ 17", and the AMOUNT is checked again in the
            // map the wizard receives.
            server.document(42L, "payment", 7).documentField(42L, "payment", 7, "NUM_DOC", "17").documentField(42L, "payment", 7, "AMOUNT", "100.00");
            DocumentPresenter presenter = open(server, "7");
            assertEquals("№ 17", calls.last("setTitle")[0]);
            assertEquals(EventType.PaymentView.INSTANCE, calls.last("showEventFragment")[0]);
            // The lists are compared in order, so the order of the actions is part of what is
            // checked.
            assertEquals(Arrays.asList(BottomAction.Sign.INSTANCE, BottomAction.Edit.INSTANCE, BottomAction.Delete.INSTANCE,
                    BottomAction.COPY.INSTANCE, BottomAction.Download.INSTANCE, BottomAction.Details.INSTANCE), calls.last("showActions")[0]);

            // Edit starts the wizard with TO_RECIPIENT, the document id, its type and a map of its
            // fields.
            presenter.onActionClick(BottomAction.Edit.INSTANCE);
            Object[] wizard = calls.last("startWizard");
            assertEquals(PaymentTransferType.TO_RECIPIENT, wizard[0]);
            assertEquals("7", wizard[1]);
            assertEquals("payment", wizard[2]);
            assertEquals("100.00", ((Map<?, ?>) wizard[3]).get("AMOUNT"));

            // Delete alone finishes nothing: it shows a dialog whose first argument is the confirm
            // callback, invoked here by hand.
            presenter.onActionClick(BottomAction.Delete.INSTANCE);
            assertNull(calls.last("finishWithResult"));
            ((Function0<?>) calls.last("showConfirmDialog")[0]).invoke();
            // Once the callback runs, the screen finishes with -1 and the server no longer has a
            // status for document 7.
            assertEquals(-1, calls.last("finishWithResult")[0]);
            assertNull(server.documentStatus(42L, "payment", 7));
        }
    }

    @Test
    public void aDocumentTheBankDoesNotHoldShowsTheBanksMessageAndNoActions() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Document 8 was never added to the server.
            open(server, "8");
            assertNotNull(calls.last("showMessage"));
            assertNull(calls.last("showActions"));
        }
    }
}
