package app.remote;

import app.auth.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MultipartPartSource. Each get call takes a BankApi from the provider and
 * builds a new source. create wraps a provider, and newInstance builds a source from an existing
 * BankApi.
 */
public final class MultipartPartSourceFactory implements Factory<MultipartPartSource> {

    private final Provider<BankApi> apiProvider;

    public MultipartPartSourceFactory(Provider<BankApi> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    @Override
    public MultipartPartSource get() {
        return newInstance(this.apiProvider.get());
    }

    public static MultipartPartSourceFactory create(Provider<BankApi> apiProvider)
    {
        return new MultipartPartSourceFactory(apiProvider);
    }

    public static MultipartPartSource newInstance(BankApi api)
    {
        return new MultipartPartSource(api);
    }
}
