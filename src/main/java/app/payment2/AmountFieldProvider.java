package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new AmountField2 on every call.
 */
public final class AmountFieldProvider implements Factory<AmountField2> {
    public static AmountField2 create(ModelHolder modelHolder, Context context) {
        AmountField2 instance = new AmountField2(modelHolder, context);
        return instance;
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public AmountFieldProvider(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AmountField2 get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
