/*
 * Builds the account restrictions presenter through GetAccountRestrictionsInjectorBuilderImpl for
 * organization 42 and account 77 against a BankServer. It attaches a recording view and checks the
 * rows shown. A restriction on account 78 is also set up, and it must not appear. Rows come
 * grouped by kind, each header followed by its items, with amounts formatted. onExpandStateChange
 * expands one item and sends the whole state again.
 */
package app.restrictions;

import static org.junit.Assert.assertEquals;

import app.di.impl.GetAccountRestrictionsInjectorBuilderImpl;
import app.listitem.RestrictionListItem;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The account restrictions screen's presenter, as GetAccountRestrictionsInjectorBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class AccountRestrictionsPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    /**
     * Records each view call with its arguments. last returns the latest arguments of a named
     * method, or null if that method was never called.
     */
    private final ViewCalls calls = new ViewCalls();

    @Test
    public void groupsTheAccountsRestrictionsByKindAndExpandsOneRow() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.restriction("77", "ARREST", "A-1", "1500").restriction("77", "SUSPENSION", "S-1", "0")
                    .restriction("77", "ARREST", "A-2", "2500000.5").restriction("78", "ARREST", "A-9", "1");
            AccountRestrictionsActivity activity = new AccountRestrictionsActivity();
            new GetAccountRestrictionsInjectorBuilderImpl(SignedIn.organization(server, 42L)).setAccountId("77").setCurrency("RUB")
                    .build().inject(activity);
            AccountRestrictionsPresenter presenter = activity.holder.getPresenter();
            presenter.attachView(calls.view(AccountRestrictionsView.class));
            List<RestrictionListItem> rows = ((RestrictionsState) calls.last("showState")[0]).getItems();
            // Five rows: an ARREST header with A-1 and A-2, then a SUSPENSION header with S-1.
            // Account 78's restriction is left out.
            assertEquals(5, rows.size());
            assertEquals(RestrictionType.ARREST, ((RestrictionHeader) rows.get(0)).getStatus());
            assertEquals("2", ((RestrictionHeader) rows.get(0)).getIcon());
            // A-2 sits at index 2, after A-1, in the order the restrictions were added.
            assertEquals("A-2", ((RestrictionItem) rows.get(2)).getNumber());
            // The amount is grouped in threes with spaces and shows two decimals. Replacing '.'
            // with ',' lets the check pass whichever decimal separator the locale gives.
            assertEquals("2 500 000,50", ((RestrictionItem) rows.get(2)).getAmount().replace('.', ','));
            assertEquals(RestrictionType.SUSPENSION, ((RestrictionHeader) rows.get(3)).getStatus());
            // Expanding sends the state again, so the rows are reread from the latest showState;
            // only the chosen item is expanded.
            presenter.onExpandStateChange((RestrictionItem) rows.get(2), true);
            rows = ((RestrictionsState) calls.last("showState")[0]).getItems();
            assertEquals(true, ((RestrictionItem) rows.get(2)).isExpanded());
            assertEquals(false, ((RestrictionItem) rows.get(1)).isExpanded());
            // The progress indicator is hidden once loading has finished.
            assertEquals(false, calls.last("setProgressVisible")[0]);
        }
    }
}
