/*
 * Opens the signing key screen for a key id through a helper that builds the component with a
 * KeyTimestamp and attaches a recording view. It then checks what the presenter shows. The first
 * test covers a registered key, whose crypto type code is resolved to its reference name, and then
 * an unregistered id, which ends in showError with no showCertIssue. The second test shows that a
 * key with no status reaches the view as KeyStatus.NEW.
 */
package app.certificates.issue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.KeyComponentBuilderImpl;
import app.keys.model.DetailedKeyEsScreenModel;
import app.keys.model.KeyTimestamp;
import app.remote.RxTestSchedulers;
import app.settings2.KeyStatus;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** A signing key's certificate screen, its presenter injected as KeyComponentBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CertificateIssuePresenterTest {
    /**
     * Login used by every signKey and signKeyDetail call in these tests.
     */
    private static final String LOGIN = "+79000000001";

    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /**
     * Each call builds a new fragment, component and presenter, but they share one ViewCalls, so
     * earlier recorded calls stay visible unless cleared.
     */
    private void open(CoreGraph g, String keyId) {
        KeyEsViewFragment fragment = new KeyEsViewFragment();
        // The timestamp 5L is the same number both tests pass to certIssueSettings.
        new KeyComponentBuilderImpl(g).param(new KeyTimestamp(keyId, 5L)).build().inject(fragment);
        fragment.presenter.attach(calls.view(CertificateIssueView.class));
    }

    @Test
    public void showsTheKeyAsTheBankHoldsItWithItsCryptoTypeName() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            // With two CRYPTO_TYPE items registered, the expected name shows the lookup goes by
            // the key's code "2", not by the first entry.
            server.certIssueSettings(5L, "", "Petrov P.P.").refItem("CRYPTO_TYPE", "1", "RSA").refItem("CRYPTO_TYPE", "2", "GOST 2012");
            server.signKey(LOGIN, "k1", "Director key", "ACTIVE", "CLOUD_ES", "01.01.2031").signKeyDetail(LOGIN, "k1", "cryptoType", "2")
                    .signKeyDetail(LOGIN, "k1", "ownerFullName", "Petrov P.P.").signKeyDetail(LOGIN, "k1", "idCardIssueDate", "01.02.2015")
                    .signKeyDetail(LOGIN, "k1", "creationDate", "01.01.2030");
            open(g, "k1");
            assertNull(calls.last("showError"));
            DetailedKeyEsScreenModel key = (DetailedKeyEsScreenModel) calls.last("showCertIssue")[0];
            assertEquals("k1", key.getKeyId());
            assertEquals("Petrov P.P.", key.getOwnerFullName());
            assertEquals("2", key.getCryptoType());
            assertEquals("GOST 2012", key.getCryptoTypeName());
            assertNotNull(calls.last("showSignType")[0]);
            // Drops everything recorded so far, so the asserts after opening "k2" see only that
            // screen's calls.
            calls.clear();
            // "k2" was never registered on the server, so the screen gets an error and no key
            // model.
            open(g, "k2");
            assertNull(calls.last("showCertIssue"));
            assertNotNull(calls.last("showError")[0]);
        }
    }

    @Test
    public void aKeyTheBankSendsWithoutAStatusIsShownAsNew() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            server.certIssueSettings(5L, "", "Petrov P.P.").refItem("CRYPTO_TYPE", "2", "GOST 2012");
            // The null status is the case under test; the crypto type still resolves through the
            // one reference item.
            server.signKey(LOGIN, "k1", "Director key", null, "CLOUD_ES", "01.01.2031").signKeyDetail(LOGIN, "k1", "cryptoType", "2")
                    .signKeyDetail(LOGIN, "k1", "creationDate", "01.01.2030");
            open(g, "k1");
            assertNull(calls.last("showError"));
            assertEquals(KeyStatus.NEW, ((DetailedKeyEsScreenModel) calls.last("showCertIssue")[0]).getStatus());
        }
    }
}
