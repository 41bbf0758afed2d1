/*
 * Dagger factory for CompletableRequestSource. Each get call takes a BankApi from the provider and
 * builds a new instance through newInstance. create wraps a provider, and newInstance can be
 * called directly when a BankApi is already at hand.
 */
package app.remote;

import app.auth.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletableRequestSourceFactory implements Factory<CompletableRequestSource> {

    private final Provider<BankApi> apiProvider;

    public CompletableRequestSourceFactory(Provider<BankApi> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    @Override
    public CompletableRequestSource get() {
        return newInstance(this.apiProvider.get());
    }

    public static CompletableRequestSourceFactory create(Provider<BankApi> apiProvider)
    {
        return new CompletableRequestSourceFactory(apiProvider);
    }

    public static CompletableRequestSource newInstance(BankApi api)
    {
        return new CompletableRequestSource(api);
    }
}
