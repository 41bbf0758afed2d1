/*
 * Dagger factory for ActionHandlerC. Each get() resolves a BankApi and forwards it to
 * ApiModule.createStorageApi through the static provide.
 */
package app.di3;

import api.bindings.ActionHandlerC;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageServiceFactory implements Factory<ActionHandlerC> {
    private final ApiModule module;
    private final Provider<BankApi> provider;

    public StorageServiceFactory(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StorageServiceFactory create(ApiModule module, Provider<BankApi> provider) {
        return new StorageServiceFactory(module, provider);
    }

    public static ActionHandlerC provide(ApiModule controller, BankApi bank) {
        // createStorageApi returns a new DeleteSource without registering it, so instances made
        // here stay outside the module's interceptors list, however many get() calls occur.
        ActionHandlerC handler = controller.createStorageApi(bank);
        return Preconditions.checkNotNullFromProvides(handler);
    }

    @Override
    public ActionHandlerC get() {
        return provide(module, provider.get());
    }
}
