/*
 * Tests device binding and PIN sign-in through a CoreGraph against a BankServer that each test
 * starts and closes with try-with-resources. bindDevice sets up the server's OAuth client, a user
 * and organization 42, and stores the server URL and client keys in shared preferences. It then
 * builds the graph, registers the client, binds with the one-time code the server last issued, and
 * saves the bound credentials under PIN 2580. Both tests then authenticate with a PIN.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import api.auth.response.ClientRegistration;
import app.di.impl.AuthClientSettings;
import app.di.impl.AuthModule;
import app.di.impl.ClientSelectModule;
import app.di.impl.CoreGraph;
import app.di.impl.NetModule;
import app.model4.BindModel;
import app.model4.DeviceCredentials;
import app.model4.DeviceCredentialsAndToken;
import app.model4.ShortClientInfoModel;
import app.network.WrongPinException;
import app.settings2.AuthType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/**
 * Sign-in through the app's own graph against the stand-in bank: the device is bound with a
 * one-time code, a PIN guards its credentials, and the PIN opens a session in the chosen
 * organization.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String LOGIN = "+79123456789";

    private CoreGraph bindDevice(BankServer server) {
        server.oauthClient("app-test", "secret").user(LOGIN, null, "+7 912 345-67-89")
                .organization(LOGIN, 42L, "Org A", "Ivanov I.I.", "BOSS");
        // The preferences are committed synchronously, before the CoreGraph is created below.
        RuntimeEnvironment.getApplication().getSharedPreferences(app.di.impl.PrefsUrlStorage.FILE, 0).edit()
                .putString("server_url", server.url()).putString(AuthClientSettings.CLIENT_ID_KEY, "app-test")
                .putString(AuthClientSettings.CLIENT_SECRET_KEY, "secret").commit();
        CoreGraph g = new CoreGraph();
        // The same clientId value goes to registerClient and to bindByOtp as the verifier, so the
        // two calls are paired.
        String verifier = AuthModule.authInteractor(g).clientId();
        ClientRegistration sent = AuthModule.authInteractor(g).registerClient(LOGIN, null, AuthType.PHONE, verifier).blockingGet();
        // lastOtp reads the code the server issued to this login during registerClient, so this
        // call must come after it.
        BindModel bound = AuthModule.authUseCase(g).bindByOtp(LOGIN, null, AuthType.PHONE, server.lastOtp(LOGIN),
                sent.getOtpToken(), verifier).blockingGet();
        NetModule.deviceCredentialsStorage(g).save("2580", new DeviceCredentials(bound.getInternalId(), bound.getPassword()));
        return g;
    }

    @Test
    public void theBoundDeviceSignsInByPinIntoTheChosenOrganization() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = bindDevice(server);
            assertTrue(NetModule.sessionManager(g).hasSession());
            DeviceCredentialsAndToken signed = AuthModule.pinInteractor(g).authenticate("2580").blockingGet();
            List<ShortClientInfoModel> clients = ClientSelectModule.reportService(g).listReportRows(signed.getToken()).blockingGet();
            assertEquals(42L, clients.get(0).getClientId());
            // Signing in by PIN alone does not log in; that waits until an organization is chosen.
            assertFalse(NetModule.sessionManager(g).isLoggedIn());
            // Choosing organization 42 with the credentials the PIN unlocked is what logs in, as
            // the next two asserts check.
            ClientSelectModule.reportService(g).createReport(42L, signed.getInternalId(), signed.getPassword()).blockingAwait();
            assertEquals(42L, AuthModule.authInteractor(g).findClient(42L).blockingGet().getId());
            assertTrue(NetModule.sessionManager(g).isLoggedIn());
        }
    }

    @Test
    public void aWrongPinOpensNothingAndCountsDown() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = bindDevice(server);
            // Starts at the largest int so the first count always passes; each later count must be
            // strictly lower.
            int left = Integer.MAX_VALUE;
            // Two wrong PINs, so the remaining tries must fall twice; 1111 never matches the 2580
            // saved by bindDevice.
            for (int i = 0; i < 2; i++) {
                try {
                    AuthModule.pinInteractor(g).authenticate("1111").blockingGet();
                    // fail throws AssertionError, which the WrongPinException catch below does not
                    // swallow.
                    fail("a wrong PIN signed in");
                } catch (WrongPinException e) {
                    assertTrue(e.getRetriesLeft() < left);
                    left = e.getRetriesLeft();
                }
            }
        }
    }
}
