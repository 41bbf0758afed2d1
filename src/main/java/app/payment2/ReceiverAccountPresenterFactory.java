/*
 * Dagger factory for ReceiverAccountPresenter. get resolves the model holder and context providers
 * on each call and passes them to create, so every call returns a new presenter.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiverAccountPresenterFactory implements Factory<ReceiverAccountPresenter> {
    public static ReceiverAccountPresenter create(ModelHolder modelHolder, Context context) {
        return new ReceiverAccountPresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    /**
     * Only stores the providers, which are not resolved until get runs.
     */
    public ReceiverAccountPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ReceiverAccountPresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
