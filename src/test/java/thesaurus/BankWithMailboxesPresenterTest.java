/*
 * Builds the bank-with-mailboxes picker presenter through BankWithMailboxesComponentImpl, with
 * bank "1" and mailbox "m1" as the current pick, and checks the list it shows. The BankServer
 * holds four mailbox rows and one branch row. The expected list keeps only the department 1
 * mailboxes with status "0", sorted by name. The client of organization 42 is resolved with
 * blockingGet before the component is built.
 */
package thesaurus;

import static org.junit.Assert.assertEquals;

import app.di.impl.AuthModule;
import app.di.impl.BankWithMailboxesComponentImpl;
import app.di.impl.CoreGraph;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesView;

import java.util.List;

import models.ThesaurusModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The letter recipient picker (banks with their mailboxes), its presenter as BankWithMailboxesComponentImpl builds it. */
@RunWith(RobolectricTestRunner.class)
public class BankWithMailboxesPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void listsTheOpenMailboxesOfTheBanksByNameAndMarksTheCurrentPick() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Of the four mailboxes only m1 and m2 qualify: m3 has status "1" and m4 belongs to
            // department "2".
            server.account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT").mailbox(42L, "1", "m1")
                    .refRow("MAILBOXES", "id", "m1", "name", "Support", "department_id", "1", "status", "0")
                    .refRow("MAILBOXES", "id", "m2", "name", "Credits", "department_id", "1", "status", "0")
                    .refRow("MAILBOXES", "id", "m3", "name", "Archive", "department_id", "1", "status", "1")
                    .refRow("MAILBOXES", "id", "m4", "name", "Other bank", "department_id", "2", "status", "0")
                    .refRow("BRANCHES", "id", "1", "name", "Head office");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            BankWithMailboxesThesaurusActivity activity = new BankWithMailboxesThesaurusActivity();
            new BankWithMailboxesComponentImpl(g).bankId("1").mailboxId("m1").build().inject(activity);
            activity.presenter.attachView(calls.view(BankWithMailboxesView.class));
            List<?> rows = (List<?>) calls.last("showMailboxes")[0];
            // The two rows are sorted by name, so "Credits" comes before "Support".
            assertEquals(2, rows.size());
            assertEquals("Credits", ((ThesaurusModel) rows.get(0)).getName());
            ThesaurusModel support = (ThesaurusModel) rows.get(1);
            // Joins a row's id, name and code into one string. The code here is "1", the same
            // value as the bank and department id in this data.
            assertEquals("m1 Support 1", support.getId() + " " + support.getName() + " " + support.getCode());
            // The second argument is the index of the current pick. After sorting, m1 ("Support")
            // sits at index 1.
            assertEquals(1, calls.last("showMailboxes")[1]);
            // With rows to show, the empty placeholder is kept hidden.
            assertEquals(false, calls.last("setEmptyVisible")[0]);
        }
    }
}
