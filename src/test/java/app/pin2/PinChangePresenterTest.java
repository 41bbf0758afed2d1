/*
 * Checks the PIN change presenter on device credentials bound at a local BankServer. The open
 * helper injects PinResetActivity through GetPinChangeBuilderImpl, with the current PIN as account
 * token, and attaches a ViewCalls-backed PinChangeView. confirmPin takes the new PIN twice. Each
 * test then calls pinInteractor.authenticate with the old and new PINs to see which one opens the
 * stored credentials.
 */
package app.pin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.GetPinChangeBuilderImpl;
import app.network.WrongPinException;
import app.remote.RxTestSchedulers;
import app.resource.ids.StringIds;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/**
 * Changing the PIN (PinResetActivity, opened from the PIN settings with the confirmed PIN), the presenter
 * injected as GetPinChangeBuilderImpl does, on a device bound at the stand-in bank with PIN 2580.
 */
@RunWith(RobolectricTestRunner.class)
public class PinChangePresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private PinChangePresenter open(CoreGraph g) {
        PinResetActivity activity = new PinResetActivity();
        new GetPinChangeBuilderImpl(g).setAccountToken("2580").build().inject(activity);
        activity.presenter.attachView(calls.view(PinChangeView.class));
        return activity.presenter;
    }

    /**
     * Passes only if authenticate throws WrongPinException. A success fails the test, and any
     * other exception propagates.
     */
    private static void refused(CoreGraph g, String pin) {
        try {
            AuthModule.pinInteractor(g).authenticate(pin).blockingGet();
            fail("PIN " + pin + " still opens the credentials");
        } catch (WrongPinException expected) {
            // the PIN no longer opens them
        }
    }

    @Test
    public void theNewPinOpensTheDeviceCredentialsAndTheOldOneNoLonger() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            // Both entries match and 1470 is accepted, so the screen is dismissed.
            open(g).confirmPin("1470", "1470");
            assertNotNull(calls.last("dismiss"));
            // authenticate with 1470 now returns credentials carrying a password.
            assertNotNull(AuthModule.pinInteractor(g).authenticate("1470").blockingGet().getPassword());
            refused(g, "2580");
        }
    }

    @Test
    public void aTooSimpleOrMistypedPinChangesNothing() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            PinChangePresenter presenter = open(g);
            // 4321 matches itself but is still rejected as too simple.
            presenter.confirmPin("4321", "4321");
            assertEquals(R.string.pin_too_simple, calls.last("showErrorRes")[0]);
            // 1470 and 1407 differ, which gives the mismatch message from StringIds rather than an
            // R.string id.
            presenter.confirmPin("1470", "1407");
            assertEquals(StringIds.PIN_MISMATCH, calls.last("showErrorRes")[0]);
            // Neither attempt closes the screen: the old PIN still works and 1470 does not.
            assertNull(calls.last("dismiss"));
            assertNotNull(AuthModule.pinInteractor(g).authenticate("2580").blockingGet().getPassword());
            refused(g, "1470");
        }
    }
}
