/*
 * Checks opening one letter: LetterViewBuilderImpl injects the activity's presenter for a letter
 * id, document type "letter" and a folder tab, on a graph signed in as organization 42. Letters
 * are seeded on a BankServer, and open attaches a recording view. The assertions read what the
 * view was asked to show and the letter's stored fields (IS_READ, MARKED). The cases cover an
 * inbox letter marked read and then flagged, an outbox letter left unread, and a letter id the
 * bank lacks.
 */
package app.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.LetterViewBuilderImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import bottomaction.BottomAction;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;

import java.util.List;

import letter.model.LetterScreenModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

import tabs.LetterTab;

/** One letter opened from a folder, its presenter injected as LetterViewBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class LetterPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /**
     * The id is kept as a String to match the server's seeding calls, and is parsed to long for
     * the builder; a non-numeric id would throw NumberFormatException here.
     */
    private LetterPresenter open(BankServer server, String id, LetterTab tab) {
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        LetterViewActivity activity = new LetterViewActivity();
        new LetterViewBuilderImpl(g).letterId(Long.parseLong(id)).documentType("letter").letterTab(tab).build().inject(activity);
        activity.presenter.attachView(calls.view(LetterView.class));
        return activity.presenter;
    }

    @Test
    public void anUnreadInboxLetterIsShownMarkedReadAtTheBankAndCanBeFlagged() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.letter(42L, "inbox", "7", "02.03.2030", "Invoice", "Bank");
            LetterPresenter presenter = open(server, "7", LetterTab.INBOX);
            assertNull(calls.last("showErrorMessage"));
            LetterScreenModel letter = (LetterScreenModel) calls.last("showLetterInTab")[0];
            assertEquals("Invoice", letter.getSubject());
            // Opening an inbox letter marks it read at the bank: IS_READ becomes "1".
            assertEquals("1", server.letterFields(42L, "7").get("IS_READ"));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.inbox_title), calls.last("setToolbarTitle")[0]);
            // The MarkRead action sets the MARKED field to "1", and the action list is then
            // rebuilt to offer MarkUnread instead of MarkRead.
            presenter.onAction(BottomAction.MarkRead.INSTANCE);
            assertEquals("1", server.letterFields(42L, "7").get("MARKED"));
            List<?> actions = (List<?>) calls.last("showActions")[0];
            assertTrue(actions.contains(BottomAction.MarkUnread.INSTANCE) && !actions.contains(BottomAction.MarkRead.INSTANCE));
        }
    }

    @Test
    public void anOutboxLetterStaysUnreadAndALetterTheBankLacksShowsTheLoadError() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.letter(42L, "outbox", "8", "02.03.2030", "Sent", "Org");
            open(server, "8", LetterTab.OUTBOX);
            assertEquals("Sent", ((LetterScreenModel) calls.last("showLetterInTab")[0]).getSubject());
            // An outbox letter keeps IS_READ "0" after it is opened.
            assertEquals("0", server.letterFields(42L, "8").get("IS_READ"));
            // Cleared so the assertions on letter 9 cannot see calls from opening letter 8.
            calls.clear();
            // Letter 9 was never seeded: nothing is shown, and showErrorMessage gets the
            // load_letter_error resource id.
            open(server, "9", LetterTab.INBOX);
            assertNull(calls.last("showLetterInTab"));
            assertEquals(R.string.load_letter_error, calls.last("showErrorMessage")[0]);
        }
    }
}
