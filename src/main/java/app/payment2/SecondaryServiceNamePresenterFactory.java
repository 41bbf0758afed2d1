/*
 * Dagger factory for SecondaryServiceNamePresenter. Each get call pulls a ModelHolder and a
 * Context from their providers and passes them to the static create, which builds a new presenter.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecondaryServiceNamePresenterFactory implements Factory<SecondaryServiceNamePresenter> {

    /**
     * Builds the presenter directly from dependencies that are already resolved.
     */
    public static SecondaryServiceNamePresenter create(ModelHolder modelHolder, Context context) {
        return new SecondaryServiceNamePresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public SecondaryServiceNamePresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SecondaryServiceNamePresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
