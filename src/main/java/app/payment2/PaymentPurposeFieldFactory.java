/*
 * Supplies PaymentPurposeField objects to the injection graph: each get() call asks the stored
 * providers for a ModelHolder and a Context and passes them to newInstance, so every request
 * yields a new field presenter.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentPurposeFieldFactory implements Factory<PaymentPurposeField> {
    public static PaymentPurposeField newInstance(ModelHolder modelHolder, Context context) {
        return new PaymentPurposeField(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public PaymentPurposeFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PaymentPurposeField get() {
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
