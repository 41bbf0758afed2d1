/*
 * Dagger factory for ModelSingleUseCase, holding a Provider<BankApi> passed through create.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelSingleUseCaseFactory implements Factory<ModelSingleUseCase> {
    private final Provider<BankApi> provider;
    public ModelSingleUseCaseFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static ModelSingleUseCaseFactory create(Provider<BankApi> provider) {
        return new ModelSingleUseCaseFactory(provider);
    }
    public static ModelSingleUseCase newInstance(BankApi api) {
        return new ModelSingleUseCase(api);
    }
    @Override
    public ModelSingleUseCase get() {
        // Every get resolves BankApi from the provider and hands it to newInstance, giving a new
        // ModelSingleUseCase each time.
        return newInstance(provider.get());
    }
}
