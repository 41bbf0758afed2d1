/*
 * Checks the new-letter form: LetterCreateComponentBuilderImpl injects the activity's presenter on
 * a graph signed in as organization 42, and a recording view answers the presenter's reads of
 * subject and text. The first test seeds an account, a mailbox with its reference rows, a field
 * rule and rights, lets the presenter pick the mailbox, saves, and reads the stored document back
 * from the server. The second test seeds nothing and checks that a save missing the subject, the
 * text or the recipient stores nothing and shows the matching required notice.
 */
package app.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.LetterCreateComponentBuilderImpl;
import app.letter.info.NotificationSettingsView;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.Map;


import letteritems.LetterAccountItem;

import meta.MetaValue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The new letter form, its presenter (LetterInfoPresenter) as LetterCreateComponentBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class LetterFormPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    @SuppressWarnings("unchecked")
    public void aNewLetterGoesToTheMailboxPickedFirstAndIsSavedWithItsRecipient() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Mailbox m1 is tied to account "1" of client 42, and the MAILBOXES and BRANCHES rows
            // give it a name and department; the meta field limits SUBJ_LETTER to 100 characters.
            server.account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT").mailbox(42L, "1", "m1")
                    .refRow("MAILBOXES", "id", "m1", "name", "Support", "department_id", "1", "status", "0")
                    .refRow("BRANCHES", "id", "1", "name", "Head office").metaField("doc/letter", "SUBJ_LETTER", "required=true;maxLength=100")
                    .documentRight(42L, "doc/letter", "rw").parameter(42L, "MOBILE_ACCOUNT_TYPE", "BASE").organizationPhone(42L, "79001234567")
                    .parameter(42L, "MOBILE_BANKING.COMPANY.SBP.ENABLE", "true").parameter(42L, "LICENSE.SERVICE.COMPANY.SBP.API", "true");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            LetterCreateActivity activity = new LetterCreateActivity();
            // param(null) builds the component for a new letter with no parameter.
            new LetterCreateComponentBuilderImpl(g).param(null).build().inject(activity);
            // Answers are set before attachView, so the presenter's reads of subject and text, and
            // its attachment calls, get them; the attachment calls return Completables that are
            // already complete.
            calls.answer("getSubject", "Statement question").answer("getText", "Please send the statement.")
                    .answer("uploadAttachments", Completable.complete()).answer("removeAttachments", Completable.complete());
            activity.presenter.attachView(calls.view(NotificationSettingsView.class));
            assertEquals(null, calls.last("showErrorDialog"));
            // Argument 1 of applyFieldSettings carries the maxLength=100 rule seeded for
            // SUBJ_LETTER.
            assertEquals(100, ((MetaValue) calls.last("applyFieldSettings")[1]).getRestriction().getMaxLength());
            // On attach the presenter shows m1, the only mailbox seeded, as the selected
            // recipient.
            LetterAccountItem picked = (LetterAccountItem) calls.last("showSelectedItem")[0];
            assertEquals("m1", picked.getId());
            activity.presenter.setSelectedItem(picked);
            activity.presenter.onSaveClicked();
            // The saved letter is read back under id 1001; the second test checks that nothing
            // exists there.
            Map<?, ?> saved = server.documentContent(42L, "letter", 1001);
            assertEquals("Statement question", saved.get("SUBJ_LETTER"));
            assertEquals("Please send the statement.", saved.get("LETTER_BODY"));
            assertEquals("m1", saved.get("MAILBOX_ID"));
            // The recipients stored with the document are exactly the picked mailbox.
            assertEquals(Collections.singletonList("m1"), server.documentRecipients(42L, "letter", 1001));
            assertTrue(calls.last("close") != null);
        }
    }

    @Test
    public void aLetterWithoutSubjectTextOrRecipientIsNotSaved() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            LetterCreateActivity activity = new LetterCreateActivity();
            new LetterCreateComponentBuilderImpl(g).param(null).build().inject(activity);
            activity.presenter.attachView(calls.view(NotificationSettingsView.class));
            // With no mailbox seeded, picking a recipient opens no picker and shows a message
            // instead.
            activity.presenter.onRecipientClicked();
            assertEquals(null, calls.last("openItemPicker"));
            assertTrue(calls.last("showMessage") != null);
            // Each of the three saves lacks one field: first the subject, then the text, then the
            // recipient (the subject stays "Subject").
            calls.answer("getSubject", "").answer("getText", "Text");
            activity.presenter.onSaveClicked();
            calls.answer("getSubject", "Subject").answer("getText", "");
            activity.presenter.onSaveClicked();
            calls.answer("getText", "Text");
            activity.presenter.onSaveClicked();
            // Every required notice must have been shown at least once across the three saves.
            assertTrue(calls.last("showSubjectRequired") != null && calls.last("showTextRequired") != null && calls.last("showItemRequired") != null);
            assertEquals(null, server.documentContent(42L, "letter", 1001));
        }
    }
}
