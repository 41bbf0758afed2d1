/*
 * Dagger factory that builds a new SwitchPresenter from the ModelHolder its provider supplies,
 * through the static create.
 */
package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuarantorFactory implements Factory<SwitchPresenter> {
    public static SwitchPresenter create(ModelHolder modelHolder) {
        return new SwitchPresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public GuarantorFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public SwitchPresenter get() {
        return create(this.modelHolderProvider.get());
    }
}
