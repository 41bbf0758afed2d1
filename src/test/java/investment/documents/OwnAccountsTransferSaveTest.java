/*
 * Two checks on the own-accounts transfer wizard against a local BankServer. The first injects the
 * full wizard for an investment_replenishment whose content names a USD current account as payer
 * and a RUB investment account as recipient. It saves the document and reads it back by the id
 * shown in showSuccess. The second builds only the account selection step around an empty payment
 * document. It checks that the empty recipient field stays invalid and is hinted as required.
 */
package investment.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.accounts.filter.AccountListProvider;
import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.WizardComponentImpl;
import app.document.DocumentChangeAction;
import app.model.ModelHolder;
import app.payment.type.PaymentTransferType;
import app.payment2.AccountSelectionPresenter;
import app.payment2.PresenterBinder;
import app.platform.ResourceStrings;
import app.remote.RxTestSchedulers;
import app.wizard.WizardNavigator;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import fentevia.DocumentPaymentPresenter;
import fentevia.WizardView;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payment.document2.PaymentDocument;

import standin.bank.BankServer;

import wizard.DocumentWizard;

/**
 * The own-accounts transfer wizard (TO_MYSELF) as WizardComponentImpl injects it into WizardActivity: an
 * investment replenishment is saved through InvestmentDocumentBuilder, which finds the payer (CLIENT_ACCOUNT)
 * and the recipient (INVESTMENT_ACCOUNT) among the company's accounts at the stand-in bank.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnAccountsTransferSaveTest {
    /**
     * The checks made right after the save rely on this rule letting the Rx work finish before the
     * call returns.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void replenishmentIsSavedWithTheCompanyAndTheCurrencyOfThePayingAccount() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            // The payer is in USD and the recipient in RUB, so the saved CURRENCY shows which
            // account it was taken from.
            server.account(42L, "1", "044525225", "76", "40702810000000000076", "USD", "CURRENT")
                    .account(42L, "1", "044525225", "90", "42102810000000000090", "RUB", "INVESTMENT");
            // Called after the accounts are registered and before the wizard is built.
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            HashMap<String, String> content = new HashMap<>();
            // Both accounts are named by number, matching the accounts registered above.
            content.put("CLIENT_ACCOUNT", "40702810000000000076");
            content.put("INVESTMENT_ACCOUNT", "42102810000000000090");
            WizardActivity activity = new WizardActivity();
            new WizardComponentImpl.Builder(g).paymentType(PaymentTransferType.TO_MYSELF).docType("investment_replenishment")
                    .docContent(content).actionType(DocumentChangeAction.NEW).build().activityInjector().inject(activity);
            DocumentPaymentPresenter presenter = activity.presenter;
            presenter.attachView(calls.view(WizardView.class));
            // Loads the document before the save.
            presenter.refreshWizard();

            // Triggers the save.
            DocumentPaymentPresenter.updateSaveState(presenter, true);
            // The first argument of showSuccess is parsed as the saved document's id.
            Map<?, ?> saved = server.documentContent(42L, "investment_replenishment", Integer.parseInt((String) calls.last("showSuccess")[0]));
            // The content never sets CLIENT_NAME, so the save must fill it with "Org".
            assertEquals("Org", saved.get("CLIENT_NAME"));
            // USD, the payer's currency, not the recipient's RUB.
            assertEquals("USD", saved.get("CURRENCY"));
            assertEquals("40702810000000000076", saved.get("CLIENT_ACCOUNT"));
            assertEquals("42102810000000000090", saved.get("INVESTMENT_ACCOUNT"));
            // Payer and recipient are two accounts.
            assertEquals("1", saved.get("REPLENISHMENT_KIND"));
        }
    }

    /** The recipient account step's presenter, bound as WizardStepComponents binds it. */
    @Test
    public void anEmptyRecipientAccountIsNamedRequiredAndStaysInvalid() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            // No field values at the start, so the recipient account is empty.
            PaymentDocument document = new PaymentDocument(new LinkedHashMap<>(), Collections.emptyMap(), "payment", false, false, "", "",
                    Collections.emptyList());
            // The owner is needed only to build the WizardNavigator for the holder.
            DocumentWizard owner = new DocumentWizard(PaymentTransferType.TO_MYSELF, g.context());
            ModelHolder holder = new ModelHolder(AuthModule.authInteractor(g).findClient(42L).blockingGet(), new WizardNavigator(owner),
                    PaymentTransferType.TO_MYSELF, document);
            // The provider gets only nulls; the checks below read only the document field and
            // validity.
            AccountSelectionPresenter presenter = new AccountSelectionPresenter(new AccountListProvider(null, null, null, null, null, null),
                    holder, AuthModule.systemProperties(g));
            // Binding sets the field's hint from the resources; the checks below come after it.
            PresenterBinder.bindView(presenter, new ResourceStrings(g.context()));

            // An empty recipient makes the step invalid.
            assertFalse(presenter.isValid());
            assertEquals("", document.getField("ABSTRACT_RCPT_ACCOUNT").getDisplayText());
            // The hint must be the field_required string, with the display text empty.
            assertEquals(g.context().getString(R.string.field_required), document.getField("ABSTRACT_RCPT_ACCOUNT").getHint().toString());
            // Checked again after reading the field, so reading its text and hint leaves the step
            // invalid.
            assertFalse(presenter.isValid());
        }
    }
}
