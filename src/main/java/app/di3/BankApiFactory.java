/*
 * Dagger factory that builds a BankApi through NetworkModule.createNetworkClient. The ServiceHub
 * it needs comes from the injected Presenter, and get() wires the two together.
 */
package app.di3;

import app.auth.BankApi;
import app.provider.ServiceHub;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class BankApiFactory implements Factory<BankApi> {
    private final NetworkModule module;
    private final Presenter<ServiceHub> provider;

    public BankApiFactory(NetworkModule module, Presenter<ServiceHub> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BankApiFactory create(NetworkModule module, Presenter<ServiceHub> provider) {
        return new BankApiFactory(module, provider);
    }

    /**
     * Static path callers can use without an instance; checkNotNull throws NullPointerException if
     * the module returns null.
     */
    public static BankApi provide(NetworkModule module, ServiceHub serviceHub) {
        return Preconditions.checkNotNull(module.createNetworkClient(serviceHub));
    }

    @Override
    public BankApi get() {
        // Nothing is cached: each get() asks the provider for a ServiceHub and calls the module
        // again.
        return provide(module, provider.get());
    }
}
