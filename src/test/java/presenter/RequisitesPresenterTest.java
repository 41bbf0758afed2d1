/*
 * Tests the requisites presenter that RequisitesComponentBuilderImpl injects for an account id.
 * open signs in organization 42, loads the client, injects the fragment and attaches a recording
 * view. The presenter renders the account's requisites, shows a QR bitmap and the bottom actions,
 * and its Share action passes text to shareText. An account the organization does not hold ends in
 * showError, with nothing rendered.
 */
package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.RequisitesComponentBuilderImpl;
import app.model4.RequisitesModel;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The account requisites screen's presenter (requisites and their QR code), as RequisitesComponentBuilderImpl builds it. */
@RunWith(RobolectricTestRunner.class)
public class RequisitesPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private RequisitesPresenter open(BankServer server, String accountId) {
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        RequisitesFragment fragment = new RequisitesFragment();
        new RequisitesComponentBuilderImpl(g).accountId(accountId).build().inject(fragment);
        fragment.presenter.attachView(calls.view(RequisitesView.class));
        return fragment.presenter;
    }

    @Test
    public void showsTheAccountsRequisitesWithTheirQrCodeAndSharesThem() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The two accounts differ in number and bic, so the assertions prove that account 77
            // is the one chosen. The signature parameter is what the shared text must end with.
            server.account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT")
                    .account(42L, "2", "044525999", "77", "40702810900000000077", "RUB", "CURRENT")
                    .parameter(42L, "MOBILE_BANKING.COMPANY.REQUISITES.SIGNATURE", "Bank signature");
            RequisitesPresenter presenter = open(server, "77");
            RequisitesModel model = (RequisitesModel) calls.last("renderModel")[0];
            assertEquals("40702810900000000077", model.getNumber());
            assertTrue(calls.last("showBitmap")[0] != null);
            // Three bottom actions are offered for this account, Share among them.
            assertEquals(3, ((List<?>) calls.last("showBottomActions")[0]).size());
            presenter.onActionClick(bottomaction.BottomAction.Share.INSTANCE);
            String text = (String) calls.last("shareText")[0];
            // The shared text starts with the ST00012 header and carries the account number and
            // bic as name=value fields separated by |.
            assertTrue(text, text.startsWith("ST00012|") && text.contains("PersonalAcc=40702810900000000077") && text.contains("BIC=044525999"));
            // After the fields comes a blank line, then the signature parameter's value.
            assertTrue(text, text.endsWith("\n\nBank signature"));
        }
    }

    @Test
    public void anAccountTheOrganizationDoesNotHoldShowsAnError() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Nothing is seeded, so account 99 is unknown: an error shows and no model is
            // rendered.
            open(server, "99");
            assertTrue(calls.last("showError") != null);
            assertEquals(null, calls.last("renderModel"));
        }
    }
}
