/*
 * Tests adding and editing a contractor's bank account through the presenter that
 * EditContractorAccountComponentImpl injects. open signs in organization 42, loads the client,
 * seeds contractor 5 with account 11, and builds the presenter for a new account or for an
 * existing one. The view records render, suggestions, errors and save success. Saved accounts are
 * read back from the server's contractor record under "accounts".
 */
package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.EditContractorAccountComponentImpl;
import app.remote.RxTestSchedulers;
import app.resource.ids.ResourceIds2;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.EditContractorAccountFragment;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import model.ContractorAccountModel;
import model.ContractorAccountParams;
import model.ContractorAccountState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** A contractor's bank account added or changed, the presenter injected as EditContractorAccountComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ContractorAccountEditPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private ContractorAccountEditPresenter open(BankServer server, Long accountId) {
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        // The contractor and its account 11 are on the server before the presenter is injected and
        // attached.
        server.contractor(42L, 5L, "Romashka", "7707083893")
                .contractorAccount(42L, 5L, 11L, "40702810000000000011", "044525225", "Sberbank", "30101810400000000225");
        EditContractorAccountFragment fragment = new EditContractorAccountFragment();
        // A null account id opens the form for a new account; a given id opens that account for
        // editing.
        new EditContractorAccountComponentImpl(g).params(new ContractorAccountParams(5L, accountId)).build().inject(fragment);
        fragment.presenter.attachView(calls.view(ContractorAccountEditView.class));
        return fragment.presenter;
    }

    private static List<?> accounts(BankServer server) {
        return (List<?>) server.contractorOf(42L, 5L).get("accounts");
    }

    /**
     * Gives the model from the latest render. The tests change this object and pass it back to
     * onEditButtonClick.
     */
    private ContractorAccountModel shown() {
        return ((ContractorAccountState) calls.last("render")[0]).getModel();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNewAccountAtTheBankOfAnotherOfTheContractorsAccountsIsKeptByTheBank() throws Exception {
        try (BankServer server = BankServer.start()) {
            ContractorAccountEditPresenter presenter = open(server, null);
            // The one seeded account yields one suggestion, and invoking the selection listener
            // with index 0 picks it.
            assertEquals(1, ((List<?>) calls.last("setSuggestions")[0]).size());
            ((Function1<Integer, ?>) calls.last("setSelectionListener")[0]).invoke(0);
            ContractorAccountModel model = shown();
            // The spaces around the number are gone in the saved account. Its bic, bank name and
            // correspondent account come from the picked suggestion.
            model.getAccount().setAccountNumber(" 40702810000000000099 ");
            presenter.onEditButtonClick(model);
            assertNotNull(calls.last("onSaveSuccess"));
            // Index 1 is the added account, after the seeded account 11 at index 0.
            Map<?, ?> added = (Map<?, ?>) accounts(server).get(1);
            assertEquals("40702810000000000099", added.get("account"));
            assertEquals("044525225", added.get("bic"));
            assertEquals("Sberbank", added.get("bankName"));
            assertEquals("30101810400000000225", added.get("corrAccount"));
        }
    }

    @Test
    public void aBadNumberOrBicSendsNothingAndAnEditChangesTheAccountInPlace() throws Exception {
        try (BankServer server = BankServer.start()) {
            ContractorAccountEditPresenter presenter = open(server, 11L);
            ContractorAccountModel model = shown();
            assertEquals("40702810000000000011", model.getAccount().getAccountNumber());
            // Nineteen digits instead of twenty are refused with the account format error, and
            // nothing is sent.
            model.getAccount().setAccountNumber("4070281000000000001");
            presenter.onEditButtonClick(model);
            assertEquals(ResourceIds2.errorAccountFormat, calls.last("showErrorMessage")[0]);
            model.getAccount().setAccountNumber("40702810000000000012");
            // The bic has eight digits instead of nine, giving the bic format error, and the
            // server still holds the old number.
            model.getAccount().setBic("04452522");
            presenter.onEditButtonClick(model);
            assertEquals(ResourceIds2.errorBicFormat, calls.last("showErrorMessage")[0]);
            assertNull(calls.last("onSaveSuccess"));
            assertEquals("40702810000000000011", ((Map<?, ?>) accounts(server).get(0)).get("account"));
            model.getAccount().setBic("044525225");
            // With both values fixed, the save succeeds. The list still has one entry, now
            // carrying the new number, so the edit changed account 11 in place instead of adding
            // another.
            presenter.onEditButtonClick(model);
            assertNotNull(calls.last("onSaveSuccess"));
            assertEquals(1, accounts(server).size());
            assertEquals("40702810000000000012", ((Map<?, ?>) accounts(server).get(0)).get("account"));
        }
    }
}
