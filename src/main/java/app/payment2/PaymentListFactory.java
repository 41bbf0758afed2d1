/*
 * Dagger factory that builds a PaymentListPresenter from a ModelHolder and a Context. get takes
 * one value from each provider and passes them to the static create, which calls the constructor
 * directly. Each get returns a new presenter.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentListFactory implements Factory<PaymentListPresenter> {
    public static PaymentListPresenter create(ModelHolder modelHolder, Context context) {
        return new PaymentListPresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public PaymentListFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PaymentListPresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
