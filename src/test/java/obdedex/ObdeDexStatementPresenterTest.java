/*
 * Checks the corporate card statement presenter that ObdeDexStatementComponentImpl builds for card
 * 77 of organization 42. presenter signs in, loads the client, injects the fragment with the card
 * id and opening date, and attaches a recording view. onShareClick produces the statement, and the
 * test reads its text from the file passed to openFile. The statement period starts at the later
 * of the month's first day and the opening date, and ends today.
 */
package obdedex;

import static org.junit.Assert.assertEquals;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.ObdeDexStatementComponentImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import card.CardFilter;

import com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The corporate card statement's presenter, as ObdeDexStatementComponentImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ObdeDexStatementPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private ObdeDexStatementPresenter presenter(BankServer server, String openDate) {
        ObdeDexStatementFragment fragment = new ObdeDexStatementFragment();
        CoreGraph g = SignedIn.organization(server, 42L);
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        new ObdeDexStatementComponentImpl(g).accountId("77").openDate(openDate).build().inject(fragment);
        fragment.presenter.attachView(calls.view(ObdeDexStatementView.class));
        return fragment.presenter;
    }

    /**
     * Uses the same dd.MM.yyyy pattern the statement text shows for both period ends. The fixed
     * locale keeps the result independent of the default locale.
     */
    private static String date(Calendar day) {
        return new java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.US).format(day.getTime());
    }

    private String sharedStatement() throws Exception {
        // The file is the argument of the last openFile call, and its bytes are decoded as UTF-8.
        File file = (File) calls.last("openFile")[0];
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void opensThisMonthsStatementOfTheCard() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.card(42L, "77", "40817810000000000077");
            Calendar monthStart = Calendar.getInstance();
            // The card was opened long before this month, so the period starts on the 1st; for
            // example, on the 17th the statement runs from the 1st to the 17th.
            monthStart.set(Calendar.DAY_OF_MONTH, 1);
            presenter(server, "01.01.2020").onShareClick();
            assertEquals("Statement of 40817810000000000077 from " + date(monthStart) + " to " + date(Calendar.getInstance()), sharedStatement());
        }
    }

    @Test
    public void startsAtTheOpeningOfACardOpenedThisMonthAndShowsAFailure() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.card(42L, "77", "40817810000000000077");
            String today = date(Calendar.getInstance());
            // The opening date is today, which is later than the month's first day, so both ends
            // of the period are today.
            presenter(server, today).onShareClick();
            assertEquals("Statement of 40817810000000000077 from " + today + " to " + today, sharedStatement());
        }
        // Calls are cleared so the failure case sees only its own view calls.
        calls.clear();
        try (BankServer server = BankServer.start()) {
            // This fresh server has no card 77, so no statement file is opened and showError is
            // called with one argument.
            presenter(server, "01.01.2020").onShareClick();
            assertEquals(null, calls.last("openFile"));
            assertEquals(1, calls.last("showError").length);
        }
    }
}
