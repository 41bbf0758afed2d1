/*
 * Dagger factory for PayerAccountPresenter. get resolves the model holder and context providers on
 * each call and passes them to create, which returns a new presenter every time.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayerAccountPresenterFactory implements Factory<PayerAccountPresenter> {
    public static PayerAccountPresenter create(ModelHolder modelHolder, Context context) {
        return new PayerAccountPresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    /**
     * Keeps the providers unresolved until get is called.
     */
    public PayerAccountPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PayerAccountPresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
