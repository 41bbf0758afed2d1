/*
 * Dagger factory that assembles a ServiceHub from five injected values: the URL, locale,
 * access-token and refresh-token providers plus a TokenUpdater. get() resolves all five Presenters
 * and hands them to NetworkModule.createNetworkFacade. The resulting ServiceHub is what the
 * NetworkModule factories in this package feed into their own module calls.
 */
package app.di3;

import app.provider.ServiceHub;
import app.provider2.AccessTokenProvider;
import app.provider2.LocaleRemoteValueProvider;
import app.provider2.RefreshTokenProvider;
import app.provider2.UrlProvider;
import app.auth.TokenUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class ServiceHubFactory implements Factory<ServiceHub> {
    private final NetworkModule module;
    /**
     * The five Presenters are resolved only inside get(), never in the constructor, so
     * construction does not touch their dependencies.
     */
    private final Presenter<UrlProvider> firstProvider;
    private final Presenter<LocaleRemoteValueProvider> secondProvider;
    private final Presenter<AccessTokenProvider> thirdProvider;
    private final Presenter<RefreshTokenProvider> fourthProvider;
    private final Presenter<TokenUpdater> fifthProvider;

    public ServiceHubFactory(NetworkModule module,
                        Presenter<UrlProvider> firstProvider,
                        Presenter<LocaleRemoteValueProvider> secondProvider,
                        Presenter<AccessTokenProvider> thirdProvider,
                        Presenter<RefreshTokenProvider> fourthProvider,
                        Presenter<TokenUpdater> fifthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static ServiceHubFactory create(NetworkModule module,
                                      Presenter<UrlProvider> firstProvider,
                                      Presenter<LocaleRemoteValueProvider> secondProvider,
                                      Presenter<AccessTokenProvider> thirdProvider,
                                      Presenter<RefreshTokenProvider> fourthProvider,
                                      Presenter<TokenUpdater> fifthProvider) {
        return new ServiceHubFactory(
                module,
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                fifthProvider);
    }

    /**
     * Arguments go to createNetworkFacade in the same fixed order they are declared here. If the
     * module returns null, checkNotNull throws NullPointerException instead of passing it on.
     */
    public static ServiceHub provide(NetworkModule module,
                                                 UrlProvider urlProvider,
                                                 LocaleRemoteValueProvider localeProvider,
                                                 AccessTokenProvider accessTokenProvider,
                                                 RefreshTokenProvider refreshTokenProvider,
                                                 TokenUpdater tokenUpdater) {
        return Preconditions.checkNotNull(
                module.createNetworkFacade(
                        urlProvider,
                        localeProvider,
                        accessTokenProvider,
                        refreshTokenProvider,
                        tokenUpdater));
    }

    @Override
    public ServiceHub get() {
        // Java evaluates the arguments left to right, so the providers are queried first through
        // fifth. If one throws, the later ones are not queried and the module is not called.
        // Nothing is cached, so each get() repeats all five lookups and builds through the module
        // again.
        return provide(
                module,
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                fourthProvider.get(),
                fifthProvider.get());
    }
}
