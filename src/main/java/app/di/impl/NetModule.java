/*
 * Provides the network stack as static factories over a CoreGraph, resolving dependencies lazily
 * through keyed graph lookups. The credentials storage, the two token storages and the session
 * manager feed the token providers and TokenUpdater. Together with the URL and locale providers,
 * these make up the ServiceHub. Every service is then created from NetworkModule against that hub.
 * The session manager reaches the credentials storage only through a deferred lambda, which breaks
 * the cycle between them.
 */
package app.di.impl;

import app.auth.AuthService;
import app.auth.BankApi;
import app.auth.ClientsService;
import app.auth.EnvironmentService;
import app.auth.PushService;
import app.auth.TokenUpdater;
import app.auth.VskService;
import app.dataprovider.AppLocaleDeps;
import app.di3.ApiModule;
import app.di3.NetworkModule;
import app.documents5.LocaleRepository;
import app.provider.ServiceHub;
import app.provider2.AccessTokenProvider;
import app.provider2.LocaleRemoteValueProvider;
import app.provider2.RefreshTokenProvider;
import app.provider2.UrlProvider;
import app.remote.DeviceLanguageSource;
import app.remote.LocaleChanger;
import app.session.SessionManager;

import credentials.DeviceCredentialsStorage;

/**
 * The session, the tokens, the locale and the network layer (NetworkModule, ServiceHub, the
 * Retrofit services and ApiModule's data sources), one of each per application.
 */
public final class NetModule {
    private NetModule() {
    }

    public static SessionManager sessionManager(CoreGraph g) {
        // The hasPinCredentials check is wrapped in a lambda. Resolving deviceCredentialsStorage
        // directly here would recurse, since that storage needs accessTokenStorage, which needs
        // this session manager.
        return g.single("sessionManager", () -> new SessionManager(() -> deviceCredentialsStorage(g).hasPinCredentials()));
    }

    public static SessionTokenStorage accessTokenStorage(CoreGraph g) {
        // Access and refresh storages are two objects over the same session manager, held under
        // separate keys.
        return g.single("accessTokenStorage", () -> SessionTokenStorage.access(sessionManager(g)));
    }

    public static SessionTokenStorage refreshTokenStorage(CoreGraph g) {
        return g.single("refreshTokenStorage", () -> SessionTokenStorage.refresh(sessionManager(g)));
    }

    public static PinCredentialsStorage deviceCredentialsStorage(CoreGraph g) {
        return g.single("deviceCredentialsStorage", () -> new PinCredentialsStorage(g.preferences(), accessTokenStorage(g)));
    }

    public static ApiModule apiModule(CoreGraph g) {
        return g.single("apiModule", ApiModule::new);
    }

    /** The app's locale; changing it clears the data sources ApiModule registered. */
    public static LocaleRepository localeRepository(CoreGraph g) {
        return g.single("localeRepository", () -> new LocaleRepository(
                new AppLocaleDeps(new DeviceLanguageSource(), new LocaleChanger(g.context())), g.context(),
                apiModule(g).getInterceptors()));
    }

    /** The token refresh source; the token-refresh data source is looked up on each refresh. */
    public static TokenUpdater tokenUpdater(CoreGraph g) {
        // updateTokenDs is passed as a supplier, so AuthModule's data source is not built while
        // tokenUpdater's supplier runs, which serviceHub's supplier triggers.
        return g.single("tokenUpdater", () -> new TokenUpdater(deviceCredentialsStorage(g), refreshTokenStorage(g),
                accessTokenStorage(g), sessionManager(g), () -> AuthModule.updateTokenDs(g)));
    }

    public static NetworkModule networkModule(CoreGraph g) {
        return g.single("networkModule", NetworkModule::new);
    }

    public static ServiceHub serviceHub(CoreGraph g) {
        // The hub wraps the url storage, the locale repository and both token storages, and every
        // service factory below passes it to NetworkModule.
        return g.single("serviceHub", () -> networkModule(g).createNetworkFacade(new UrlProvider(g.urlStorage()),
                new LocaleRemoteValueProvider(localeRepository(g)), new AccessTokenProvider(accessTokenStorage(g)),
                new RefreshTokenProvider(refreshTokenStorage(g)), tokenUpdater(g)));
    }

    public static BankApi bankApi(CoreGraph g) {
        // Not keyed: each call runs createNetworkClient again over the shared hub, and builders
        // elsewhere call this many times for one object graph.
        return networkModule(g).createNetworkClient(serviceHub(g));
    }

    /**
     * Each of the remaining factories follows bankApi's pattern: it calls a different
     * NetworkModule method with the shared hub, and none is keyed.
     */
    public static AuthService authService(CoreGraph g) {
        return networkModule(g).createAuthProvider(serviceHub(g));
    }

    public static ClientsService clientsService(CoreGraph g) {
        return networkModule(g).createRequestQueue(serviceHub(g));
    }

    public static EnvironmentService environmentService(CoreGraph g) {
        return networkModule(g).createResponseHandler(serviceHub(g));
    }

    public static PushService pushService(CoreGraph g) {
        return networkModule(g).createRetryPolicy(serviceHub(g));
    }

    public static VskService vskService(CoreGraph g) {
        return networkModule(g).createCacheConfig(serviceHub(g));
    }
}
