/*
 * Dagger factory for AccountFieldProcessor. Each get call takes a ModelHolder from the provider
 * and passes it to newInstance, so every call builds a new processor and none is cached.
 */
package app.payment2;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class AccountFieldProcessorFactory implements Factory<AccountFieldProcessor> {
    public static AccountFieldProcessor newInstance(ModelHolder modelHolder) {
        return new AccountFieldProcessor(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public AccountFieldProcessorFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public AccountFieldProcessor get() {
        return newInstance(this.modelHolderProvider.get());
    }
}
