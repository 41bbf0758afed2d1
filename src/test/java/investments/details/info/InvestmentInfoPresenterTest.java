/*
 * Drives the investment info presenter built by InfoComponentBuilderImpl for organization 42
 * against a local BankServer, recording what it shows through a ViewCalls view. open signs in,
 * loads the client, injects a fragment with the account alias, investment 9 and its alias, then
 * attaches the view. Each test then reads the last arguments of the recorded calls. With the
 * account seeded, the info and an action list are expected; without it, the load error is
 * expected.
 */
package investments.details.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.InfoComponentBuilderImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import bottomaction.BottomAction;

import investments.details.info.model.Investment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import presentation.investment.info.InvestmentInfoFragment;

import standin.bank.BankServer;

/** The investment info screen's presenter, as InfoComponentBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentInfoPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private void open(BankServer server, String accountAlias) {
        CoreGraph g = SignedIn.organization(server, 42L);
        // Client 42 is fetched and awaited before injection, so the lookup is complete before the
        // presenter attaches.
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        InvestmentInfoFragment fragment = new InvestmentInfoFragment();
        new InfoComponentBuilderImpl(g).accountId(accountAlias).investmentId(9L).investmentAlias("Deposit").build().inject(fragment);
        // Attaching the view starts the load, and the tests read the calls it records right after
        // open returns.
        fragment.presenter.attachView(calls.view(InvestmentInfoView.class));
    }

    @Test
    public void showsTheInvestmentOnItsAccountWithItsActions() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.account(42L, "1", "044525225", "78", "42102810000000000078", "RUB", "INVESTMENT")
                    .investment(42L, 9L, "Deposit 90", "7.5", "01.01.2026", "01.04.2026");
            // The alias ends in the seeded account number; that number is what the shown
            // investment must carry.
            open(server, "Account 42102810000000000078");
            Investment investment = (Investment) calls.last("showInfo")[0];
            assertEquals("Deposit 90", investment.getName());
            assertEquals("42102810000000000078", investment.getAccountNumber());
            List<?> actions = (List<?>) calls.last("showActions")[0];
            // Only the ends of the action list are asserted: Open first and Export last. The
            // actions between them are not checked.
            assertEquals(BottomAction.Open.INSTANCE, actions.get(0));
            assertEquals(BottomAction.Export.INSTANCE, actions.get(actions.size() - 1));
        }
    }

    @Test
    public void anAccountTheOrganizationDoesNotHoldShowsTheLoadError() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Only the investment is seeded, with no account, so the account in the alias is not
            // held by organization 42.
            server.investment(42L, 9L, "Deposit 90", "7.5", "01.01.2026", "01.04.2026");
            open(server, "Account 1");
            assertTrue(calls.last("showError") != null);
            // The error replaces the info: no showInfo call was recorded at all.
            assertEquals(null, calls.last("showInfo"));
        }
    }
}
