package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RemoteStringSource2 from a BankApi provider for dagger injection.
 */
public final class SecondaryRepoFactory implements Factory<RemoteStringSource2> {
    private final Provider<BankApi> provider;
    public SecondaryRepoFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static SecondaryRepoFactory create(Provider<BankApi> provider) {
        return new SecondaryRepoFactory(provider);
    }
    public static RemoteStringSource2 newInstance(BankApi api) {
        return new RemoteStringSource2(api);
    }
    /**
     * Every call fetches BankApi from the provider and creates a fresh RemoteStringSource2.
     */
    @Override
    public RemoteStringSource2 get() {
        return newInstance(provider.get());
    }
}
