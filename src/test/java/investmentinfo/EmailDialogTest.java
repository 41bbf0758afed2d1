/*
 * Checks that the e-mail dialog mails a document through the service injected into it, and that it
 * refuses a document the bank does not hold. The test seeds document 11 for organization 42 and
 * injects the dialog. It sends the target taken from the dialog's arguments, then sends an unknown
 * document 12 and expects the server's mail log to still hold one entry.
 */
package investmentinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.di.impl.GetEmailComponentBuilderImpl;

import auth.SignedIn;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The "send by e-mail" dialog's sending, over the e-mail service GetEmailComponentBuilderImpl injects, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class EmailDialogTest {

    @Test
    public void mailsTheDocumentToTheAddressAndReportsARefusal() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.document(42L, "payment", 11);
            InvestmentInfoScreen dialog = InvestmentInfoScreen.newInstance(new DocumentEmailArgs("11", "payment"));
            new GetEmailComponentBuilderImpl(SignedIn.organization(server, 42L)).build().inject(dialog);
            // The target is read back from the dialog's arguments, so the first send goes through
            // what the dialog itself holds.
            EmailTarget target = (EmailTarget) dialog.requireArguments().getParcelable("EXTRA_KEY_EMAIL_TARGET");
            // blockingAwait makes the send finish, or throw, before the mail log is read.
            target.send(dialog.emailService, "boss@example.com").blockingAwait();
            assertEquals(Collections.singletonList("boss@example.com: payment/11"), server.mails());
            try {
                new DocumentEmailArgs("12", "payment").send(dialog.emailService, "boss@example.com").blockingAwait();
                fail("a document the bank does not hold was mailed");
            } catch (RuntimeException expected) {
                // The refused send added nothing, so only the first document is logged.
                assertEquals(1, server.mails().size());
            }
        }
    }
}
