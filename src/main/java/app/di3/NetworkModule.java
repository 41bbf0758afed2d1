/*
 * Assembles a ServiceHub from UrlProvider, LocaleRemoteValueProvider, AccessTokenProvider,
 * RefreshTokenProvider and TokenUpdater instances, then exposes single parts of a hub as
 * injectable services. Each other method takes a hub and returns one accessor's value with no
 * further work, so every service comes from whichever hub the graph passes in.
 */
package app.di3;

import app.auth.AuthService;
import app.auth.BankApi;
import app.auth.ClientsService;
import app.auth.EnvironmentService;
import app.auth.PushService;
import app.auth.TokenUpdater;
import app.auth.VskService;
import app.provider.ServiceHub;
import app.provider2.AccessTokenProvider;
import app.provider2.LocaleRemoteValueProvider;
import app.provider2.RefreshTokenProvider;
import app.provider2.UrlProvider;
import app.network.Connection;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {
    public final Connection createConnection(ServiceHub serviceHub) {
        // Every hub-taking method here rejects a null hub, reporting it under the name
        // "networkFacade".
        Intrinsics.checkNotNullParameter(serviceHub, "networkFacade");
        return serviceHub.getTracker();
    }

    public final AuthService createAuthProvider(ServiceHub serviceHub) {
        Intrinsics.checkNotNullParameter(serviceHub, "networkFacade");
        return serviceHub.getStorage();
    }

    public final BankApi createNetworkClient(ServiceHub serviceHub) {
        Intrinsics.checkNotNullParameter(serviceHub, "networkFacade");
        // BankApi, the type most ApiModule sources wrap, comes from the hub's getConfig().
        return serviceHub.getConfig();
    }

    /**
     * Each argument goes to its own builder setter: urlProvider to setRootProvider, localeProvider
     * to setLabelProvider, accessTokenProvider to setValueProvider, refreshTokenProvider to
     * setFeatureSet and authFailHandler to setActionHandler.
     */
    public final ServiceHub createNetworkFacade(UrlProvider urlProvider, LocaleRemoteValueProvider localeProvider, AccessTokenProvider accessTokenProvider, RefreshTokenProvider refreshTokenProvider, TokenUpdater authFailHandler) {
        // All five are checked before the builder runs, so a null fails before any hub exists.
        Intrinsics.checkNotNullParameter(urlProvider, "urlProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(accessTokenProvider, "accessTokenProvider");
        Intrinsics.checkNotNullParameter(refreshTokenProvider, "refreshTokenProvider");
        Intrinsics.checkNotNullParameter(authFailHandler, "authFailHandler");
        var build = new ServiceHub.Builder().setRootProvider(urlProvider).setLabelProvider(localeProvider).setValueProvider(accessTokenProvider).setFeatureSet(refreshTokenProvider).setActionHandler(authFailHandler).build();
        return build;
    }

    /**
     * The remaining methods map accessors to types: getClock() for ClientsService, getLogger() for
     * EnvironmentService, getRouter() for PushService and getUpdater() for VskService.
     */
    public final ClientsService createRequestQueue(ServiceHub serviceHub) {
        Intrinsics.checkNotNullParameter(serviceHub, "networkFacade");
        return serviceHub.getClock();
    }

    public final EnvironmentService createResponseHandler(ServiceHub serviceHub) {
        Intrinsics.checkNotNullParameter(serviceHub, "networkFacade");
        return serviceHub.getLogger();
    }

    public final PushService createRetryPolicy(ServiceHub serviceHub) {
        Intrinsics.checkNotNullParameter(serviceHub, "networkFacade");
        return serviceHub.getRouter();
    }

    public final VskService createCacheConfig(ServiceHub serviceHub) {
        Intrinsics.checkNotNullParameter(serviceHub, "networkFacade");
        return serviceHub.getUpdater();
    }
}
