/*
 * Dagger factory for ChargeBasisPresenter. Each get call takes a fresh ModelHolder and
 * ChargeBasisChangeUseCase from their providers and passes them to the static create, so every
 * call yields a separate presenter.
 */
package app.payment2;

import app.documents3.ChargeBasisChangeUseCase;
import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChargeBasisPresenterFactory implements Factory<ChargeBasisPresenter> {

    /**
     * Builds the presenter straight from dependencies that are already resolved, without going
     * through the providers.
     */
    public static ChargeBasisPresenter create(ModelHolder modelHolder, ChargeBasisChangeUseCase documentsProvider) {
        return new ChargeBasisPresenter(modelHolder, documentsProvider);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<ChargeBasisChangeUseCase> documentsProviderProvider;

    public ChargeBasisPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<ChargeBasisChangeUseCase> documentsProviderProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.documentsProviderProvider = documentsProviderProvider;
    }

    @Override
    public ChargeBasisPresenter get() {
        return create(this.modelHolderProvider.get(), this.documentsProviderProvider.get());
    }
}
