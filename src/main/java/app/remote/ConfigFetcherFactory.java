/*
 * Lets Dagger build ConfigFetcher objects. create stores the BankApi provider, and each get call
 * takes a BankApi from it and passes it to newInstance.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFetcherFactory implements Factory<ConfigFetcher> {
    private final Provider<BankApi> apiProvider;

    public ConfigFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static ConfigFetcherFactory create(Provider<BankApi> presenter) {
        return new ConfigFetcherFactory(presenter);
    }

    public static ConfigFetcher newInstance(BankApi bankApi) {
        return new ConfigFetcher(bankApi);
    }

    @Override
    public ConfigFetcher get() {
        // Builds a new ConfigFetcher per call, so no instance is shared.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
