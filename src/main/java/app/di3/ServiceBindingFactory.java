/*
 * Dagger factory for CacheableCloudActiveSignKeysDataSource. Each get() resolves a BankApi and
 * passes it, with the ApiModule given at construction, to the static provide, which calls
 * createConfigApi.
 */
package app.di3;

import api.bindings.CacheableCloudActiveSignKeysDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceBindingFactory implements Factory<CacheableCloudActiveSignKeysDataSource> {
    private final ApiModule module;
    private final Provider<BankApi> provider;

    public ServiceBindingFactory(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceBindingFactory create(ApiModule module, Provider<BankApi> provider) {
        return new ServiceBindingFactory(module, provider);
    }

    public static CacheableCloudActiveSignKeysDataSource provide(ApiModule controller, BankApi bank) {
        // createConfigApi returns a CachedCacheClearingRepo with a fresh Cache and appends it to
        // interceptors, so repeated get() calls leave one entry each.
        CacheableCloudActiveSignKeysDataSource c = controller.createConfigApi(bank);
        return Preconditions.checkNotNullFromProvides(c);
    }

    @Override
    public CacheableCloudActiveSignKeysDataSource get() {
        return provide(module, provider.get());
    }
}
