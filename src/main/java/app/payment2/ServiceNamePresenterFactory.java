/*
 * Dagger factory that creates a new ServiceNamePresenter on each get call from the ModelHolder and
 * Context its providers return; create builds one from ready values.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceNamePresenterFactory implements Factory<ServiceNamePresenter> {

    public static ServiceNamePresenter create(ModelHolder modelHolder, Context context) {
        return new ServiceNamePresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public ServiceNamePresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ServiceNamePresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
