/*
 * Opens the document confirmation settings presenter through PririBexComponentImpl on a signed-in
 * graph whose phone has two confirmation means registered at BankServer. The test checks what is
 * shown, selects VSK, and reopens the screen to see the choice kept. Each open uses its own
 * ViewCalls, so the reopened screen's calls are read apart from the first.
 */
package app.settings.confirmation;

import static org.junit.Assert.assertEquals;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.PririBexComponentImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsPririBexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The document confirmation settings (SettingsPririBexActivity), its presenter injected as PririBexComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPririBexPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private SettingsPririBexPresenter open(CoreGraph g, ViewCalls calls) {
        SettingsPririBexActivity activity = new SettingsPririBexActivity();
        new PririBexComponentImpl(g).inject(activity);
        activity.presenter.attachView(calls.view(SettingsPririBexView.class));
        return activity.presenter;
    }

    @Test
    public void showsThePreferredMeansAndChoosingVskMakesItTheBanksPreferredOne() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            // For the same phone, VSK is registered as not preferred and SMS as preferred, each
            // with its own display number.
            server.confirmType("+79000000001", "VSK", "+7 900 000-00-02", false).confirmType("+79000000001", "SMS", "+7 900 000-00-01", true);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            ViewCalls calls = new ViewCalls();
            SettingsPririBexPresenter presenter = open(g, calls);
            Object[] shown = calls.last("showConfirmOptions");
            // Before any choice, the first argument is false, the third carries the VSK number and
            // the fourth is true.
            assertEquals(false, shown[0]);
            assertEquals("+7 900 000-00-02", shown[2]);
            assertEquals(true, shown[3]);

            // Choosing VSK echoes its number back through selectVsk.
            presenter.onVskSelected();
            assertEquals("+7 900 000-00-02", calls.last("selectVsk")[0]);

            // A second screen on the same graph, with a fresh recorder, now reports true as the
            // first argument, so the choice outlives the first presenter.
            ViewCalls reopened = new ViewCalls();
            open(g, reopened);
            assertEquals(true, reopened.last("showConfirmOptions")[0]);
        }
    }
}
