/*
 * Dagger factory for BooleanSingleUseCase: create wraps a BankApi provider, and get builds the use
 * case from it.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BooleanSingleUseCaseFactory implements Factory<BooleanSingleUseCase> {
    private final Provider<BankApi> provider;
    public BooleanSingleUseCaseFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static BooleanSingleUseCaseFactory create(Provider<BankApi> provider) {
        return new BooleanSingleUseCaseFactory(provider);
    }
    public static BooleanSingleUseCase newInstance(BankApi api) {
        return new BooleanSingleUseCase(api);
    }
    @Override
    public BooleanSingleUseCase get() {
        // Builds a new BooleanSingleUseCase on every call, using whatever BankApi the provider
        // returns at that moment.
        return newInstance(provider.get());
    }
}
