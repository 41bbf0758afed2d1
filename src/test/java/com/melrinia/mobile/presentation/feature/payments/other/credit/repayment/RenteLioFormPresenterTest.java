/*
 * These tests drive the presenter through a recording view and save against the bank. The builder
 * takes either a credit id (a new repayment) or a document id (a saved repayment), plus a copy
 * flag. Its inject call fills the activity's presenter, and attachView loads the accounts and the
 * form. Saving makes the view close with the saved document's id, which the tests read back from
 * the bank.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.RenteLioFormBuilderImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The early credit repayment form's presenter, as RenteLioFormBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class RenteLioFormPresenterTest {
    /**
     * The scheduler rule is applied by JUnit around each test, before any presenter is built.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    /**
     * last(name) gives the arguments of the latest call of that name on the view, or null when
     * there was none, as the refused save relies on.
     */
    private final ViewCalls calls = new ViewCalls();

    @Test
    public void repaysTheWholeDebtOfTheCreditFromTheChosenAccount() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The bank holds credit 5 with a previous balance of 1200.5 and one rouble current
            // account ending 76, the only account the form can offer.
            server.credit(42L, 5L, "C-5", null, "ACTIVE").creditDetail(42L, 5L, "prevBalance", 1200.5)
                    .account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT");
            CoreGraph g = SignedIn.organization(server, 42L);
            // This blocks until the client lookup is done, so the presenter is built after it
            // completes.
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            RenteLioActivity activity = new RenteLioActivity();
            new RenteLioFormBuilderImpl(g).creditId(5L).copy(false).build().inject(activity);
            RenteLioFormPresenter presenter = activity.presenter;
            presenter.attachView(calls.view(RenteLioFormView.class));
            assertEquals("RUB", calls.last("showAccounts")[0]);
            presenter.onFullRepaymentChanged(true);
            // Formatting is stripped first: "1 200,50" keeps its digits "120050", and a point goes
            // back before the last two, giving "1200.50".
            assertEquals("1200.50", ((String) calls.last("setAmount")[0]).replaceAll("[^0-9]", "").replaceAll("(..)$", ".$1"));
            assertEquals(false, calls.last("setAmountEnabled")[0]);

            // An empty account and a zero amount must both be flagged at once, and nothing may
            // close the form.
            presenter.onSaveClick("", "0", true, "");
            assertTrue(calls.last("showAccountError") != null && calls.last("showAmountError") != null);
            assertEquals(null, calls.last("closeSaved"));
            // The amount comes as the user would type it, with a grouping space and a decimal
            // comma.
            presenter.onSaveClick("40702810000000000076", "1 200,50", true, "At once");
            // closeSaved's first argument is the saved id as text; it names the bank document to
            // read back.
            Map<?, ?> saved = server.documentContent(42L, "credit_advanced_repayment", Integer.parseInt((String) calls.last("closeSaved")[0]));
            assertEquals("5", saved.get("CREDIT_ID"));
            assertEquals("40702810000000000076", saved.get("CLIENT_ACCOUNT"));
            assertEquals("1", saved.get("FULL_REPAYMENT"));
            assertEquals("1200.50", String.valueOf(saved.get("AMOUNT")).replaceAll("[^0-9]", "").replaceAll("(..)$", ".$1"));
        }
    }

    @Test
    public void editsTheSavedRepaymentInPlaceOrCopiesItIntoANewOne() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.credit(42L, 5L, "C-5", null, "ACTIVE").document(42L, "credit_advanced_repayment", 31)
                    .documentField(42L, "credit_advanced_repayment", 31, "CREDIT_ID", "5")
                    .documentField(42L, "credit_advanced_repayment", 31, "AMOUNT", "300.00")
                    .documentField(42L, "credit_advanced_repayment", 31, "FULL_REPAYMENT", "0")
                    .documentField(42L, "credit_advanced_repayment", 31, "CLIENT_ACCOUNT", "40702810000000000076");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            // Copy runs first, so document 31 still holds 300.00 when that run checks the form;
            // the in-place run then overwrites 31. A copy saves as 1001 instead.
            for (boolean copy : new boolean[] {true, false}) {
                RenteLioActivity activity = new RenteLioActivity();
                new RenteLioFormBuilderImpl(g).docId("31").copy(copy).build().inject(activity);
                activity.presenter.attachView(calls.view(RenteLioFormView.class));
                assertEquals("300.00", calls.last("showForm")[0]);
                assertEquals("40702810000000000076", calls.last("showAccounts")[1]);
                // A partial repayment leaves the amount editable, unlike the full repayment in the
                // test above.
                assertEquals(true, calls.last("setAmountEnabled")[0]);
                activity.presenter.onSaveClick("40702810000000000076", "400", false, "");
                assertEquals(copy ? "1001" : "31", calls.last("closeSaved")[0]);
            }
            // The bank may return a decimal comma, so it is swapped for a point before 400.00 is
            // compared.
            assertEquals("400.00", server.documentContent(42L, "credit_advanced_repayment", 31).get("AMOUNT").toString().replace(',', '.'));
        }
    }
}
