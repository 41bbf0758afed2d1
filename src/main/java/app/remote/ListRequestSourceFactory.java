package app.remote;

import app.auth.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ListRequestSource. Each get call takes a BankApi from the provider and builds
 * a new source through newInstance. create wraps a provider, and newInstance builds a source from
 * an existing BankApi.
 */
public final class ListRequestSourceFactory implements Factory<ListRequestSource> {

    private final Provider<BankApi> apiProvider;

    public ListRequestSourceFactory(Provider<BankApi> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    @Override
    public ListRequestSource get() {
        return newInstance(this.apiProvider.get());
    }

    public static ListRequestSourceFactory create(Provider<BankApi> apiProvider)
    {
        return new ListRequestSourceFactory(apiProvider);
    }

    public static ListRequestSource newInstance(BankApi api)
    {
        return new ListRequestSource(api);
    }
}
