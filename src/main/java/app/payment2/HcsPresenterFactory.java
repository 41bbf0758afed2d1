/*
 * Dagger factory that builds a BankCodePresenter from the single ModelHolder provider,
 * constructing a new presenter on each get through the static create.
 */
package app.payment2;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class HcsPresenterFactory implements Factory<BankCodePresenter> {
    public static BankCodePresenter create(ModelHolder modelHolder) {
        return new BankCodePresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public HcsPresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public BankCodePresenter get() {
        // The provider is queried again on every call.
        return create(this.modelHolderProvider.get());
    }
}
