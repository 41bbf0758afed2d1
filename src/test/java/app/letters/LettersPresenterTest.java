/*
 * Checks the inbox letters list: LettersListComponentBuilderImpl injects the fragment's presenter
 * for LetterTab.INBOX on a graph signed in as organization 42, and a recording view receives the
 * rows through showAttachments. shown turns each row into a day header, a letter subject or a
 * loading marker. The tests check ordering and grouping by day, paging on scroll, search, and the
 * delete-enabled flag.
 */
package app.letters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.attachments2.FileAttachmentView;
import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.LettersListComponentBuilderImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import header.ImmutableHeaderModel;

import java.util.ArrayList;
import java.util.List;

import loading.ComparableLoadingModel;

import model.LetterItemModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

import tabs.LetterTab;

/** The letters list of a folder, its presenter injected as LettersListComponentBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class LettersPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private LettersListFragment open(BankServer server) {
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        LettersListFragment fragment = new LettersListFragment();
        new LettersListComponentBuilderImpl(g).tab(LetterTab.INBOX).build().inject(fragment);
        // The recording view is created from FileAttachmentView, and the rows arrive through its
        // showAttachments.
        fragment.presenter.attachView(calls.view(FileAttachmentView.class));
        return fragment;
    }

    /**
     * Maps headers to "# <header>", letters to their subject and the loading row to "...", so
     * whole pages can be compared as strings.
     */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        for (Object item : (List<?>) calls.last("showAttachments")[0]) {
            rows.add(item instanceof ImmutableHeaderModel ? "# " + ((ImmutableHeaderModel) item).getHeader()
                    : item instanceof LetterItemModel ? ((LetterItemModel) item).getSubject() : item instanceof ComparableLoadingModel ? "..." : "?");
        }
        return rows;
    }

    @Test
    public void showsTheFolderNewestFirstUnderDayHeaders() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Letters 2 and 3 share a day and come under one header in seeding order (Hello, Act);
            // outbox letter 4 is not listed in the inbox; so 2 headers plus 3 letters make 5 rows.
            server.letter(42L, "inbox", "1", "01.03.2030", "Invoice", "Bank").letter(42L, "inbox", "2", "02.03.2030", "Hello", "Bank")
                    .letter(42L, "inbox", "3", "02.03.2030", "Act", "Bank").letter(42L, "outbox", "4", "03.03.2030", "Sent", "Org");
            open(server);
            List<String> rows = shown();
            assertEquals(5, rows.size());
            assertTrue(rows.get(0).startsWith("# 2 "));
            assertEquals("Hello", rows.get(1));
            assertEquals("Act", rows.get(2));
            assertTrue(rows.get(3).startsWith("# 1 "));
            assertEquals("Invoice", rows.get(4));
            assertEquals(false, calls.last("setDeleteEnabled")[0]);
        }
    }

    @Test
    public void loadsTheNextPageAtTheEndAndASearchReloadsTheFolder() throws Exception {
        try (BankServer server = BankServer.start()) {
            // 21 inbox letters, one per day from 01 to 21 March, so each letter gets its own
            // header.
            for (int i = 1; i <= 21; i++) {
                server.letter(42L, "inbox", "" + i, String.format("%02d.03.2030", i), "Letter " + i, "Bank");
            }
            LettersListFragment fragment = open(server);
            List<String> rows = shown();
            // The first page ends in a loading row after Letter 2: 20 letters (21 down to 2) with
            // 20 headers, plus the loader, make 41 rows.
            assertEquals("...", rows.get(rows.size() - 1));
            assertEquals("Letter 2", rows.get(rows.size() - 2));
            fragment.presenter.onScrollToBottom();
            rows = shown();
            assertEquals("Letter 1", rows.get(rows.size() - 1));
            // Letter 1 and its header are added and the loader removed: 21 letters plus 21 headers
            // make 42 rows.
            assertEquals(42, rows.size());
            fragment.presenter.applySearchQuery(" letter 1 ");
            rows = shown();
            // 22 rows are 11 matches, each with a header: Letter 1 and Letters 10 to 19. The query
            // therefore matched regardless of case and of the outer spaces, and Letter 19, the
            // newest, comes first, after its header.
            assertEquals(22, rows.size());
            assertEquals("Letter 19", rows.get(1));
            fragment.presenter.applySearchQuery("nothing");
            // A query with no match leaves an empty list, with no header or loading row.
            assertEquals(0, shown().size());
            assertEquals(true, calls.last("setDeleteEnabled")[0]);
        }
    }
}
