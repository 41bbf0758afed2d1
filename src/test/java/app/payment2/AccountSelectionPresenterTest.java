package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.accounts.filter.AccountListProvider;
import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.model.ModelHolder;
import app.payment.type.PaymentTransferType;
import app.platform.ResourceStrings;
import app.wizard.WizardNavigator;

import auth.SignedIn;

import com.melrinia.mobile.R;

import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payment.document2.PaymentDocument;

import standin.bank.BankServer;

import wizard.DocumentWizard;

/** The recipient account of the transfer to the client's own account, its presenter bound as WizardStepComponents does. */
@RunWith(RobolectricTestRunner.class)
public class AccountSelectionPresenterTest {

    @Test
    public void anEmptyRecipientAccountIsNamedRequiredAndStaysInvalid() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            PaymentDocument document = new PaymentDocument(new LinkedHashMap<>(), Collections.emptyMap(), "payment", false, false, "", "",
                    Collections.emptyList());
            DocumentWizard owner = new DocumentWizard(PaymentTransferType.TO_MYSELF, g.context());
            ModelHolder holder = new ModelHolder(AuthModule.authInteractor(g).findClient(42L).blockingGet(), new WizardNavigator(owner),
                    PaymentTransferType.TO_MYSELF, document);
            AccountSelectionPresenter presenter = new AccountSelectionPresenter(new AccountListProvider(null, null, null, null, null, null),
                    holder, AuthModule.systemProperties(g));
            PresenterBinder.bindView(presenter, new ResourceStrings(g.context()));

            assertFalse(presenter.isValid());
            assertEquals("", document.getField("ABSTRACT_RCPT_ACCOUNT").getDisplayText());
            assertEquals(g.context().getString(R.string.field_required), document.getField("ABSTRACT_RCPT_ACCOUNT").getHint().toString());
            assertFalse(presenter.isValid());
        }
    }
}
