/*
 * Builds the tranches presenter for contract L-1 through CreditTranchesImpl and injects it into a
 * fragment. It then runs load against a recorded view and checks what showItems and showEmptyState
 * receive. The BankServer holds credit 1 with no parent, tranches 2 and 3 of L-1 in opposite
 * states, and tranche 4 under L-9. Four items come back, with the active tranche 3 at index 1 and
 * the closed tranche 2 at index 3, and the empty state is switched off.
 */
package app.credit.tranches.presenter;

import static org.junit.Assert.assertEquals;

import app.credit.tranches.CreditTranchesFragment;
import app.di.impl.CreditTranchesImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import product.account.ProductTrancheItemModel;

import standin.bank.BankServer;

/** The tranches tab of a credit line, as CreditTranchesImpl builds its presenter, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditTranchesPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void showsTheLinesActiveTranchesThenItsClosedOnes() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Credit 1 is L-1 itself with a null parent, credits 2 and 3 name L-1 as parent, and
            // credit 4 names L-9.
            server.credit(42L, 1L, "L-1", null, "ACTIVE").credit(42L, 2L, "T-2", "L-1", "CLOSED")
                    .credit(42L, 3L, "T-3", "L-1", "ACTIVE").credit(42L, 4L, "T-4", "L-9", "ACTIVE");
            CreditTranchesFragment fragment = new CreditTranchesFragment();
            new CreditTranchesImpl(SignedIn.organization(server, 42L)).contractNumber("L-1").build().inject(fragment);
            // The view comes from ViewCalls, whose last returns the arguments of the latest
            // recorded call of a given method name.
            fragment.presenter.attachView(calls.view(SbpCustomerViewFragment.class));
            fragment.presenter.load();
            List<?> items = (List<?>) calls.last("showItems")[0];
            assertEquals(4, items.size());
            assertEquals(3L, ((ProductTrancheItemModel) items.get(1)).getCreditId());
            assertEquals(2L, ((ProductTrancheItemModel) items.get(3)).getCreditId());
            assertEquals(false, calls.last("showEmptyState")[0]);
        }
    }
}
