/*
 * Sets the organization's document sign mode parameter to "cloud", registers sign keys for one
 * login, and checks which keys the key choice presenter passes to showList. It also checks what
 * happens when a listed key is picked. In the first test, only the active key of the CLOUD_ES type
 * is offered. The expired key and the key of another type are dropped. A key without a status must
 * not stop the others being listed. A key whose password sits in the short-term storage is taken
 * with that password and goes straight to showDetails.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.SelectSignKeyComponentFactoryImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import java.util.List;

import model.AbstractSelectSignKeyItemModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The signing key choice's presenter, as SelectSignKeyComponentFactoryImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class TokenSignPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void offersTheLoginsActiveKeysOfTheOrganizationsSigningModes() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            // Of three keys only k1 passes: k2 is EXPIRED, and key "3" is ACTIVE but of type
            // HARDWARE_DEVICE, so the list holds exactly one item.
            server.parameter(42L, "MOBILE_BANKING.DOCUMENT_SIGN.MODE", "cloud")
                    .signKey("+79000000001", "k1", "main", "ACTIVE", "CLOUD_ES", "01.01.2099")
                    .signKey("+79000000001", "k2", "old", "EXPIRED", "CLOUD_ES", "01.01.2020")
                    .signKey("+79000000001", "3", "usb", "ACTIVE", "HARDWARE_DEVICE", "01.01.2099");
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            SelectSignKeyActivity activity = new SelectSignKeyActivity();
            new SelectSignKeyComponentFactoryImpl(g).create().inject(activity);
            activity.presenter.attachView(calls.view(ContentView.class));
            List<?> keys = (List<?>) calls.last("showList")[0];
            assertEquals(1, keys.size());
            assertEquals("k1", ((AbstractSelectSignKeyItemModel) keys.get(0)).getId());
            assertEquals(true, calls.last("setRefreshing")[0]);
        }
    }

    /** A key the bank sends without a status counts as new: the other keys are offered all the same. */
    @Test
    public void aKeyWithoutAStatusDoesNotStopTheOthersBeingOffered() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            server.parameter(42L, "MOBILE_BANKING.DOCUMENT_SIGN.MODE", "cloud")
                    .signKey("+79000000001", "k1", "main", "ACTIVE", "CLOUD_ES", "01.01.2099")
                    .signKey("+79000000001", "k2", "fresh", null, "CLOUD_ES", "01.01.2099");
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            SelectSignKeyActivity activity = new SelectSignKeyActivity();
            new SelectSignKeyComponentFactoryImpl(g).create().inject(activity);
            activity.presenter.attachView(calls.view(ContentView.class));
            List<?> keys = (List<?>) calls.last("showList")[0];
            assertEquals("k1", ((AbstractSelectSignKeyItemModel) keys.get(0)).getId());
        }
    }

    /** A key whose password is kept this session (under its id, as signing keeps it) is taken with that password. */
    @Test
    public void aKeyWhosePasswordIsKeptIsTakenWithIt() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            server.parameter(42L, "MOBILE_BANKING.DOCUMENT_SIGN.MODE", "cloud")
                    .signKey("+79000000001", "k1", "main", "ACTIVE", "CLOUD_ES", "01.01.2099");
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            // The storage is fetched or created in the graph under its class name and the password
            // is stored before the component is built, so the presenter injected next can find
            // "pw" under key id "k1".
            g.single("app.keystorage.ShortTermPasswordSignKeyStorage", () -> new app.keystorage.ShortTermPasswordSignKeyStorage()).store("k1", "pw");
            SelectSignKeyActivity activity = new SelectSignKeyActivity();
            new SelectSignKeyComponentFactoryImpl(g).create().inject(activity);
            activity.presenter.attachView(calls.view(ContentView.class));
            // Picks the first listed key, which here can only be k1.
            activity.presenter.onItemSelected((keys.SignKeyItem) ((List<?>) calls.last("showList")[0]).get(0));
            // With a kept password no filter step is shown, and the SignKeyParam handed to
            // showDetails carries the stored password.
            assertNull(calls.last("showFilter"));
            assertEquals("pw", ((signkey.SignKeyParam) calls.last("showDetails")[0]).getPassword());
        }
    }
}
