/*
 * Dagger factory that builds a new FlagFieldStep from the model holder. get resolves the provider
 * on each call, and the static create does the same without a factory instance.
 */
package app.payment2;

import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountSearchPresenterFactory implements Factory<FlagFieldStep> {
    public static FlagFieldStep create(ModelHolder modelHolder) {
        return new FlagFieldStep(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public AccountSearchPresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public FlagFieldStep get() {
        return create(this.modelHolderProvider.get());
    }
}
