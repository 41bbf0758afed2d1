/*
 * Dagger factory for AmountField. On each call, get() reads the model holder and context providers
 * and hands them to create, which builds a new AmountField every time. create can also be used
 * directly with ready instances.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmountFieldFactory implements Factory<AmountField> {
    public static AmountField create(ModelHolder modelHolder, Context context) {
        return new AmountField(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public AmountFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AmountField get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
