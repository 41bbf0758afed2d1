/*
 * Checks that the contractor screen's presenter, injected into the activity by
 * ContractorViewComponentImpl on a graph signed in as organization 42, shows contractor 7 as the
 * BankServer holds it, and that a toggled mark is still there after a reload. The test seeds the
 * server, signs in, resolves the client, injects, attaches a recording view, and then reads the
 * arguments of the latest showContractor call.
 */
package app.editname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.contractor.ContractorInfo;
import app.di.impl.AuthModule;
import app.di.impl.ContractorViewComponentImpl;
import app.di.impl.CoreGraph;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The contractor screen, its presenter injected as ContractorViewComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ContractorViewPresenterTest {
    /**
     * JUnit applies this rule around each test, and the assertions read view calls right after
     * each presenter call, without waiting.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void showsTheContractorAndItsMarkAsTheBankKeepsIt() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.contractor(42L, 7L, "Alpha", "7701000001");
            CoreGraph g = SignedIn.organization(server, 42L);
            // Resolves client 42 and blocks until it is found, so the component below is built on
            // a graph that already knows the client.
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            ContractorViewActivity activity = new ContractorViewActivity();
            new ContractorViewComponentImpl(g).setContractorId(7L).build().inject(activity);
            activity.presenter.onViewAttached(calls.view(EditNameView.class));
            // Element 0 of the recorded showContractor arguments is the info that was shown.
            ContractorInfo shown = (ContractorInfo) calls.last("showContractor")[0];
            assertEquals("Alpha", shown.getName());
            assertEquals("7701000001", shown.getInn());
            // The bank sends no comment and no KPP: the screen gets empty texts.
            assertEquals("", shown.getComment());
            assertEquals("", shown.getKpp());
            assertFalse(shown.isMarked());
            activity.presenter.toggleMarked();
            // The reload asks again for the contractor, so the next assertion sees the mark as it
            // comes back after toggleMarked, not only the local flip.
            activity.presenter.reloadInfo();
            assertTrue(((ContractorInfo) calls.last("showContractor")[0]).isMarked());
        }
    }
}
