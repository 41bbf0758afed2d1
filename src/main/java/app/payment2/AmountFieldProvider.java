/*
 * Dagger factory for ConversionAmountField: get resolves a ModelHolder and a Context from its two
 * providers at call time and passes them to the static create. Code that already holds both
 * arguments can call create directly to build the field.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new ConversionAmountField on every call.
 */
public final class AmountFieldProvider implements Factory<ConversionAmountField> {
    public static ConversionAmountField create(ModelHolder modelHolder, Context context) {
        ConversionAmountField instance = new ConversionAmountField(modelHolder, context);
        return instance;
    }

    /**
     * Kept as providers rather than resolved in the constructor, so each get uses whatever these
     * providers return at that moment.
     */
    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public AmountFieldProvider(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConversionAmountField get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
