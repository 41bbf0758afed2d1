/*
 * Builds a CoreGraph signed in to one organization. It repeats SignInTest's device binding under
 * PIN 2580, authenticates with that PIN and creates the report for the given organization id,
 * which logs the graph in. The caller owns the BankServer and closes it.
 */
package auth;


import api.auth.response.ClientRegistration;
import app.di.impl.AuthClientSettings;
import app.di.impl.AuthModule;
import app.di.impl.ClientSelectModule;
import app.di.impl.CoreGraph;
import app.model4.BindModel;
import app.model4.DeviceCredentialsAndToken;
import app.settings2.AuthType;

import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/** The app's graph signed in to one organization of the stand-in bank, as SignInTest walks it. */
public final class SignedIn {
    private SignedIn() {
    }

    public static CoreGraph organization(BankServer server, long organizationId) {
        return organization(server, organizationId, "+79000000001");
    }

    /** Signed in under the given login (e.g. "demo", the bank's demonstration account). */
    public static CoreGraph organization(BankServer server, long organizationId, String login) {
        // The organization is registered under the login with the caller's id, the same id that
        // createReport selects below, so the two must match.
        server.oauthClient("app-test", "secret").user(login, null, "+7 900 000-00-01")
                .organization(login, organizationId, "Org", "Petrov P.P.", "BOSS");
        // Written and committed before the graph is built, as in SignInTest.
        RuntimeEnvironment.getApplication().getSharedPreferences(app.di.impl.PrefsUrlStorage.FILE, 0).edit()
                .putString("server_url", server.url()).putString(AuthClientSettings.CLIENT_ID_KEY, "app-test")
                .putString(AuthClientSettings.CLIENT_SECRET_KEY, "secret").commit();
        CoreGraph g = new CoreGraph();
        String verifier = AuthModule.authInteractor(g).clientId();
        ClientRegistration sent = AuthModule.authInteractor(g).registerClient(login, null, AuthType.PHONE, verifier).blockingGet();
        BindModel bound = AuthModule.authUseCase(g).bindByOtp(login, null, AuthType.PHONE, server.lastOtp(login),
                sent.getOtpToken(), verifier).blockingGet();
        app.di.impl.NetModule.deviceCredentialsStorage(g).save("2580",
                new app.model4.DeviceCredentials(bound.getInternalId(), bound.getPassword()));
        // The PIN must be the one saved just above; another PIN fails out of blockingGet instead
        // of signing in.
        DeviceCredentialsAndToken signed = AuthModule.pinInteractor(g).authenticate("2580").blockingGet();
        ClientSelectModule.reportService(g).createReport(organizationId, signed.getInternalId(), signed.getPassword()).blockingAwait();
        return g;
    }
}
