package app.di3;

import api.bindings.ObdeDexListDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

/**
 * Supplies ObdeDexListDataSource via createSyncApi. Each get() asks the BankApi provider and the
 * module again. A null result is rejected by checkNotNull.
 */
public final class ValidatorFactory implements Factory<ObdeDexListDataSource> {
    private final ApiModule module;
    private final Presenter<BankApi> provider;

    public ValidatorFactory(ApiModule module, Presenter<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ObdeDexListDataSource provide(ApiModule module, BankApi client) {
        return Preconditions.checkNotNull(module.createSyncApi(client));
    }

    public static ValidatorFactory create(ApiModule module, Presenter<BankApi> provider) {
        return new ValidatorFactory(module,provider);
    }

    @Override
    public ObdeDexListDataSource get() {
        return provide(module, provider.get());
    }
}
