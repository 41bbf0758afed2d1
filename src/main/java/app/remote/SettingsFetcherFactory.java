/*
 * Lets Dagger build SettingsFetcher objects. create keeps the BankApi provider, and each get call
 * takes a BankApi from it and builds a new SettingsFetcher through newInstance.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsFetcherFactory implements Factory<SettingsFetcher> {
    private final Provider<BankApi> apiProvider;

    public SettingsFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static SettingsFetcherFactory create(Provider<BankApi> presenter) {
        return new SettingsFetcherFactory(presenter);
    }

    public static SettingsFetcher newInstance(BankApi bankApi) {
        return new SettingsFetcher(bankApi);
    }

    @Override
    public SettingsFetcher get() {
        // A fresh instance is returned per call.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
