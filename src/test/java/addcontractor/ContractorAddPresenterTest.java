/*
 * Tests adding a contractor end to end against a local BankServer: each test signs in organization
 * 42, injects the presenter into a fresh ContractorAddActivity, attaches a recording view from
 * ViewCalls, answers its form request and presses the add button. The view's recorded calls show
 * the dialog text or opened contractor id, and the server's stored fields show what was sent.
 */
package addcontractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.ContractorAddComponentImpl;
import app.di.impl.CoreGraph;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity;

import kotlin.jvm.functions.Function0;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/** Adding a contractor, the presenter injected as ContractorAddComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ContractorAddPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    /**
     * JUnit builds a new test instance per test method, so each test starts with an empty record
     * of view calls.
     */
    private final ViewCalls calls = new ViewCalls();

    private ContractorAddPresenter open(BankServer server) {
        CoreGraph g = SignedIn.organization(server, 42L);
        // Waits for client 42's lookup to finish before any presenter is built.
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        ContractorAddActivity activity = new ContractorAddActivity();
        new ContractorAddComponentImpl(g).inject(activity);
        activity.presenter.attachView(calls.view(ContractorAddView.class));
        return activity.presenter;
    }

    private void type(String name, String inn) {
        // The presenter reads the form through this answer; KPP and city stay fixed, so tests vary
        // only name and INN.
        calls.answer("collectFormData", new ContractorAddView.FormData(name, inn, "770701001", "Moscow"));
    }

    @Test
    public void theContractorIsAddedAtTheBankAndOpened() throws Exception {
        try (BankServer server = BankServer.start()) {
            ContractorAddPresenter presenter = open(server);
            // Padded on purpose: the asserts below expect both stored trimmed.
            type("  Romashka LLC ", " 7707083893 ");
            presenter.onButtonAddClick();
            // The first argument of openContractorView is the id the bank gave the new contractor.
            long id = (Long) calls.last("openContractorView")[0];
            assertEquals("Romashka LLC", server.contractorOf(42L, id).get("name"));
            assertEquals("7707083893", server.contractorOf(42L, id).get("inn"));
            assertEquals("770701001", server.contractorOf(42L, id).get("kpp"));
        }
    }

    @Test
    public void anEmptyNameOrABadInnSendsNothingAndTheBanksRefusalIsShownWithARetry() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Contractor 5 already holds INN 7707083893, so the third attempt is refused by the
            // bank, not by the form checks.
            server.contractor(42L, 5L, "Lutik Ltd", "7707083893");
            ContractorAddPresenter presenter = open(server);
            type(" ", "7707083893");
            presenter.onButtonAddClick();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_empty_name), calls.last("showErrorDialog")[0]);
            // Eight digits, so the INN format check fails.
            type("Romashka", "77070838");
            presenter.onButtonAddClick();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_inn_format), calls.last("showErrorDialog")[0]);
            type("Romashka", "7707083893");
            presenter.onButtonAddClick();
            assertEquals("A contractor with this INN exists: Lutik Ltd", calls.last("showErrorDialog")[0]);
            assertNull(calls.last("openContractorView"));
            // A 12-digit INN; the dialog's second argument, its retry, resubmits with this form.
            type("Romashka", "500100732259");
            ((Function0<?>) calls.last("showErrorDialog")[1]).invoke();
            assertEquals("Romashka", server.contractorOf(42L, (Long) calls.last("openContractorView")[0]).get("name"));
        }
    }
}
