/*
 * Drives DocumentConfirmPresenter for payment documents of organization 42, built by
 * DocumentConfirmBuilderImpl, through recorded views. The confirm types registered on the
 * BankServer decide what attachView shows. The call order is attachView, attachCodeView,
 * requestCode, then confirmCode with the code the server last issued for the login. The tests
 * cover a correct code signing every listed document, a wrong code leaving the document's status
 * at 0, a preferred confirm type being shown, and the screen closing with an error when the server
 * has no confirm type.
 */
package app.documents.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.impl.DocumentConfirmBuilderImpl;
import app.error.AppError;
import app.model4.ConfirmResultModel;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The document confirmation screen's presenter, as DocumentConfirmBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class DocumentConfirmPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private <T> T view(Class<T> type) {
        return calls.view(type);
    }

    private Object[] last(String name) {
        return calls.last(name);
    }

    /**
     * Injects a new DocumentConfirmActivity and hands the builder the varargs ids as an ArrayList,
     * always for payment documents.
     */
    private DocumentConfirmPresenter presenter(BankServer server, String... docIds) {
        DocumentConfirmActivity activity = new DocumentConfirmActivity();
        new DocumentConfirmBuilderImpl(SignedIn.organization(server, 42L)).documentIds(new ArrayList<>(Arrays.asList(docIds)))
                .documentType("payment").build().inject(activity);
        return activity.presenter;
    }

    @Test
    public void confirmsTheDocumentsWithTheCodeSentBySms() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.document(42L, "payment", 11).document(42L, "payment", 12);
            DocumentConfirmPresenter presenter = presenter(server, "11", "12");
            // The confirm type is registered after the presenter is built and before attachView.
            // Its last flag comes back as the third argument of showCreditFragment: false here,
            // true in the preference test.
            server.confirmType("+79000000001", "SMS", "+7 900 000-00-01", false);
            presenter.attachView(view(DocumentConfirmView.class));
            assertEquals(false, last("showCreditFragment")[2]);
            presenter.attachCodeView(view(CodeConfirmView.class));
            presenter.requestCode();
            assertEquals("+7 900 000-00-01", last("showCodeSent")[0]);
            // lastOtp reads the code the server issued for this login at requestCode, so the
            // correct code is sent without being known beforehand.
            presenter.confirmCode(server.lastOtp("+79000000001"));
            Object[] result = last("finishWithResult");
            assertEquals(true, result[0]);
            // The result list has one entry per document, and the first is document 11.
            assertEquals(2, ((List<?>) result[3]).size());
            assertEquals(11, ((ConfirmResultModel) ((List<?>) result[3]).get(0)).getDocId());
            // After confirmation the server reports status 5 for document 12, where the wrong-code
            // test expects 0 for a document left untouched.
            assertEquals(Integer.valueOf(5), server.documentStatus(42L, "payment", 12));
        }
    }

    @Test
    public void aWrongCodeIsShownAndSignsNothing() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.document(42L, "payment", 11);
            DocumentConfirmPresenter presenter = presenter(server, "11");
            server.confirmType("+79000000001", "SMS", "+7 900 000-00-01", false);
            presenter.attachView(view(DocumentConfirmView.class));
            presenter.attachCodeView(view(CodeConfirmView.class));
            presenter.requestCode();
            String code = server.lastOtp("+79000000001");
            // Chooses a code certain to differ from the issued one: 000001 if the issued code is
            // 000000, otherwise 000000.
            presenter.confirmCode(code.equals("000000") ? "000001" : "000000");
            assertTrue(last("showCodeError")[0] instanceof AppError);
            // No finishWithResult call was recorded, so last gives null.
            assertEquals(null, last("finishWithResult"));
            assertEquals(Integer.valueOf(0), server.documentStatus(42L, "payment", 11));
        }
    }

    @Test
    public void showsThePreferredWayOrClosesWhenThereIsNone() throws Exception {
        try (BankServer server = BankServer.start()) {
            DocumentConfirmPresenter presenter = presenter(server, "11");
            // Two types are registered for the login: VSK with no display number, and SMS with its
            // flag set to true. No confirm fragment appears, and the credit fragment gets true.
            server.confirmType("+79000000001", "VSK", null, false).confirmType("+79000000001", "SMS", "+7 900 000-00-01", true);
            presenter.attachView(view(DocumentConfirmView.class));
            assertEquals(null, last("showConfirmFragment"));
            assertEquals(true, last("showCreditFragment")[2]);
        }
        // Clears the recorded calls so the second run is not read against calls left from the
        // first.
        calls.clear();
        try (BankServer server = BankServer.start()) {
            // This server has no confirm type registered, so attaching the view shows an error and
            // finishes with false.
            presenter(server, "11").attachView(view(DocumentConfirmView.class));
            assertTrue(last("showError") != null);
            assertEquals(false, last("finishWithResult")[0]);
        }
    }
}
