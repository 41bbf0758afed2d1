/*
 * Dagger factory that yields a CreditTranchePaymentOrdersDataSource from ApiModule.createMapApi.
 * The BankApi it needs is pulled from the injected Presenter whenever get() runs, and the module
 * builds the result from it.
 */
package app.di3;

import api.bindings.CreditTranchePaymentOrdersDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class CreditTranchePaymentOrdersDataSourceFactory implements Factory<CreditTranchePaymentOrdersDataSource> {
    private final ApiModule module;
    private final Presenter<BankApi> provider;

    public CreditTranchePaymentOrdersDataSourceFactory(ApiModule module, Presenter<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CreditTranchePaymentOrdersDataSourceFactory create(ApiModule module, Presenter<BankApi> provider) {
        return new CreditTranchePaymentOrdersDataSourceFactory(module, provider);
    }

    public static CreditTranchePaymentOrdersDataSource provide(ApiModule module, BankApi client) {
        // Static path usable without a factory instance; checkNotNull throws NullPointerException
        // when the module returns null.
        return Preconditions.checkNotNull(module.createMapApi(client));
    }

    @Override
    public CreditTranchePaymentOrdersDataSource get() {
        // Nothing is stored between calls: every get() asks the provider for a BankApi and the
        // module again.
        return provide(module, provider.get());
    }
}
