/*
 * Seeds the BankServer with an order document and its fields, a reference item for the crypto type
 * code, certificate issue settings and an account. It then signs in as organization 42, builds the
 * order screen's presenter and checks what the presenter reports to a recording view. The steps
 * must run in this order: the server data exists before sign-in and the client lookup, and the
 * presenter is injected before bindView, which starts the loading.
 */
package app.branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.OrderEsViewComponentBuilderImpl;
import app.es.order.EsOrderParam;
import app.es.order.EsOrderStatusForm;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The ES (signing certificate) order screen's presenter, as OrderEsViewComponentBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class OrderEsPresenterTest {
    /**
     * The assertions read results right after bindView, so they rely on this rule letting the Rx
     * work finish before that call returns.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void showsANewOrderAsAFormTheBossMaySign() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The document kind, id and client here match the EsOrderParam built below, and the
            // CRYPTO_TYPE value "2" has a reference item with the same code.
            server.document(42L, "doc/certificate_es_order", 7).documentField(42L, "doc/certificate_es_order", 7, "EMPLOYEE_FIO", "Petrov P.P.")
                    .documentField(42L, "doc/certificate_es_order", 7, "CRYPTO_TYPE", "2").refItem("CRYPTO_TYPE", "2", "GOST 2012")
                    .certIssueSettings(42L, "R-1", "Petrov P.P.").account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT");
            CoreGraph g = SignedIn.organization(server, 42L);
            // Blocks until client 42 is looked up, so the client is loaded before the component is
            // built.
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            OrderEsViewActivity activity = new OrderEsViewActivity();
            new OrderEsViewComponentBuilderImpl(g).esOrderParam(new EsOrderParam("certificate_es_order", "7", 42L, false)).build().inject(activity);
            activity.presenter.bindView(calls.view(BranchView.class));
            // A null from last means the view never received that call.
            assertEquals(null, calls.last("showErrorMessage"));
            EsOrderStatusForm state = (EsOrderStatusForm) calls.last("showResult")[0];
            assertTrue(state.isAllowed());
            assertTrue(calls.last("showStatus") != null);
        }
    }
}
