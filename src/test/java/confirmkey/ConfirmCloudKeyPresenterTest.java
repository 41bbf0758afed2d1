/*
 * Drives the cloud key confirmation presenter through its view calls against a local BankServer.
 * The helper open signs organization 42 in, registers the unconfirmed key k1, injects the
 * presenter into a bare activity and attaches a recording view whose readKeyFields returns the
 * typed name and passwords. Valid fields must activate the key under the trimmed name. Weak or
 * mismatched passwords must reach no server call, a delete must remove the key, and a server
 * closed before the click must surface an error.
 */
package confirmkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.ConfirmCloudKeyComponentBuilderImpl;
import app.di.impl.CoreGraph;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import cloudkey.CloudKey;
import cloudkey.KeyFields;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** Confirming or refusing a cloud signing key, the presenter injected as ConfirmCloudKeyComponentBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCloudKeyPresenterTest {
    /**
     * Login under which the server stores and reports the key k1 in every test.
     */
    private static final String LOGIN = "+79000000001";

    /**
     * The assertions made right after each presenter call rely on this rule letting the Rx work
     * finish before the call returns.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    /**
     * Shared by the helper and the test body: open configures answers on it, and the tests read
     * the last recorded call of each view method from it.
     */
    private final ViewCalls calls = new ViewCalls();

    private ConfirmCloudKeyPresenter open(BankServer server, KeyFields typed) {
        CoreGraph g = SignedIn.organization(server, 42L);
        // Blocks until client 42 is loaded, so this completes before the component is built and
        // the presenter attached.
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        // The id and name match the CloudKey given to the component below, which is why setKeyName
        // shows "Key 1".
        server.cloudKey(LOGIN, "k1", "Key 1");
        ConfirmCloudKeyActivity activity = new ConfirmCloudKeyActivity();
        new ConfirmCloudKeyComponentBuilderImpl(g).key(new CloudKey("k1", "Key 1")).build().inject(activity);
        // The view answers readKeyFields with the typed fields; attaching is what produces the
        // first setKeyName call the tests check.
        activity.presenter.attachView(calls.answer("readKeyFields", typed).view(ConfirmCloudKeyView.class));
        return activity.presenter;
    }

    @Test
    public void aValidNameAndPasswordTypedTwiceActivateTheKeyUnderThatName() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The name has surrounding spaces, so the server must receive it trimmed: " Director
            // key " becomes "Director key".
            ConfirmCloudKeyPresenter presenter = open(server, new KeyFields(" Director key ", "secret12", "secret12"));
            assertEquals("Key 1", calls.last("setKeyName")[0]);
            presenter.onConfirmClick();
            // Only the first two arguments of the last setKeyResult call are compared: false then
            // true after a confirmation, the reverse of the delete case.
            assertEquals(Arrays.asList(false, true), Arrays.asList(calls.last("setKeyResult")).subList(0, 2));
            assertEquals("Director key", server.signKeyOf(LOGIN, "k1").get("keyAlias"));
            assertEquals("ACTIVE", server.signKeyOf(LOGIN, "k1").get("status"));
        }
    }

    @Test
    public void aWeakOrMistypedPasswordSendsNothingAndARefusalRemovesTheKey() throws Exception {
        try (BankServer server = BankServer.start()) {
            // "secretxx" is typed twice, so the fields agree and only the presenter's own password
            // rule can disable confirmation; "secret12" passes that rule in the other tests.
            ConfirmCloudKeyPresenter presenter = open(server, new KeyFields("Key", "secretxx", "secretxx"));
            presenter.onConfirmClick();
            assertEquals(false, calls.last("setConfirmEnabled")[0]);
            // Changes the view's answer for the next click to a valid password with a differing
            // repeat.
            calls.answer("readKeyFields", new KeyFields("Key", "secret12", "secret13"));
            presenter.onConfirmClick();
            assertEquals(R.string.cloud_key_passwords_differ, calls.last("showMessageRes")[0]);
            // No setKeyResult at all means neither attempt reached the server, which the next line
            // backs up by k1 still being unconfirmed.
            assertNull(calls.last("setKeyResult"));
            assertEquals(Collections.singletonList("k1"), server.notConfirmedKeys(LOGIN));
            // Refusing the key is a separate action that works even though no confirmation
            // succeeded.
            presenter.onConfirmKeyDelete();
            assertEquals(Arrays.asList(true, false), Arrays.asList(calls.last("setKeyResult")).subList(0, 2));
            assertEquals(Collections.emptyList(), server.notConfirmedKeys(LOGIN));
            assertNull(server.signKeyOf(LOGIN, "k1"));
        }
    }

    @Test
    public void aConfirmationThatCannotReachTheBankShowsAnError() throws Exception {
        // Not in try-with-resources, because the server is closed by hand after the presenter is
        // attached.
        BankServer server = BankServer.start();
        ConfirmCloudKeyPresenter presenter = open(server, new KeyFields("Key", "secret12", "secret12"));
        server.close();
        presenter.onConfirmClick();
        // Only the presence of an error is checked, not its text.
        assertNotNull(calls.last("showError")[0]);
        assertNull(calls.last("setKeyResult"));
    }
}
