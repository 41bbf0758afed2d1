/*
 * Checks, under Robolectric, which payment transfer types the wizard qualifier returns for given
 * document content or bank requisites, and which of the organization's accounts it offers as
 * payers. A BankServer is seeded with two accounts of organization 42. That organization is signed
 * in to get a CoreGraph. The qualifier is built from that graph's document data sources and client
 * repository. Each call is awaited with blockingGet, so every assertion sees a settled result, and
 * try-with-resources closes the server afterwards.
 */
package wizard;

import static org.junit.Assert.assertEquals;

import app.di.impl.CoreGraph;
import app.di.impl.DocsModule;
import app.di.impl.EnvModule;
import app.documents3.ClientInfoLoader;
import app.documents4.LoadDocumentUseCase;
import app.mapper4.DocMapper;
import app.payment.type.PaymentTransferType;

import auth.SignedIn;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qualifier.QualifiedAccount;

import standin.bank.BankServer;

/** The payment wizards' qualifier, built as the payment screens' component impls build it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class WizardQualifierTest {

    /**
     * Arguments alternate key and value, so ("A", "1", "B", "2") gives {A=1, B=2}. An odd count
     * makes pairs[i + 1] throw ArrayIndexOutOfBoundsException, and a repeated key keeps its last
     * value.
     */
    private static Map<String, String> content(String... pairs) {
        Map<String, String> content = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            content.put(pairs[i], pairs[i + 1]);
        }
        return content;
    }

    @Test
    public void picksTheWizardByTheRecipientAndOffersThePayersThatMayPay() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Both accounts share one BIC. Requisites with 044525225 therefore match the
            // organization's own bank, while 044525999 matches neither account.
            server.account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT")
                    .account(42L, "1", "044525225", "77", "40702810000000000077", "RUB", "CARD");
            CoreGraph g = SignedIn.organization(server, 42L);
            WizardQualifier qualifier = new app.wizard.WizardQualifier(new LoadDocumentUseCase(DocsModule.documentDataSources(g), new DocMapper()),
                    new ClientInfoLoader(EnvModule.clientRepository(g)));
            assertEquals(Collections.singletonList(PaymentTransferType.TO_TAX),
                    qualifier.qualify(content("CHARGE_KBK", "18210102010011000110")).blockingGet());
            // Adding IS_CHARGE to a CHARGE_KBK turns the expected answer from TO_TAX into
            // TO_CUSTOMS here. With IS_CHARGE alone, the next line expects TO_BUDGET.
            assertEquals(Collections.singletonList(PaymentTransferType.TO_CUSTOMS),
                    qualifier.qualify(content("IS_CHARGE", "1", "CHARGE_KBK", "15311009000010000180")).blockingGet());
            assertEquals(Collections.singletonList(PaymentTransferType.TO_BUDGET), qualifier.qualify(content("IS_CHARGE", "1")).blockingGet());
            assertEquals(Collections.singletonList(PaymentTransferType.TO_PRIVATE_PERSON_SBP),
                    qualifier.qualify(content("RCPT_BANK_SBP_ID", "100000000111", "RCPT_ACCOUNT", "40702810000000000001")).blockingGet());
            // Account 77 is the organization's own at its own BIC, giving TO_MYSELF. The same
            // number at another BIC gives TO_RECIPIENT, and an unknown account at that BIC gives
            // TO_PRIVATE_PERSON.
            assertEquals(Collections.singletonList(PaymentTransferType.TO_MYSELF),
                    qualifier.qualifyByRequisites("", "40702810000000000077", "044525225").blockingGet());
            assertEquals(Collections.singletonList(PaymentTransferType.TO_RECIPIENT),
                    qualifier.qualifyByRequisites("", "40702810000000000077", "044525999").blockingGet());
            assertEquals(Collections.singletonList(PaymentTransferType.TO_PRIVATE_PERSON),
                    qualifier.qualifyByRequisites("", "40817810000000000001", "044525999").blockingGet());

            // Account 77 is the recipient here, so only account 76 is expected as a payer, and
            // only with TO_MYSELF.
            List<QualifiedAccount> payers = qualifier.findAccounts("7701000001", "40702810000000000077", "044525225").blockingGet();
            assertEquals(1, payers.size());
            assertEquals("76", payers.get(0).getAccount().getId());
            assertEquals(Arrays.asList(PaymentTransferType.TO_MYSELF), payers.get(0).getTypes());
        }
    }
}
