/*
 * Dagger factory for TransferSource. create wraps the BankApi provider, and get reads an api from
 * it on every call and hands it to newInstance, giving a new TransferSource each time.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferSourceFactory implements Factory<TransferSource> {

    private final Provider<BankApi> provider;

    public TransferSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static TransferSourceFactory create(Provider<BankApi> provider) {
        return new TransferSourceFactory(provider);
    }

    public static TransferSource newInstance(BankApi api) {
        return new TransferSource(api);
    }

    @Override
    public TransferSource get() {
        return newInstance(provider.get());
    }
}
