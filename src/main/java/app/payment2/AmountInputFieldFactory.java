/*
 * Builds AmountInputField instances for Dagger. get pulls a ModelHolder, a Context and an
 * NdsAmountField from the three providers, in the order the constructor takes them, and hands them
 * to createModel, which calls the constructor. Each get call creates a new field object.
 */
package app.payment2;

import app.accounts.NdsAmountField;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmountInputFieldFactory implements Factory<AmountInputField> {
    public static AmountInputField createModel(ModelHolder modelHolder, Context context, NdsAmountField ndsAmountField) {
        return new AmountInputField(modelHolder, context, ndsAmountField);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<NdsAmountField> ndsAmountFieldProvider;

    public AmountInputFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<NdsAmountField> ndsAmountFieldProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.ndsAmountFieldProvider = ndsAmountFieldProvider;
    }

    @Override
    public AmountInputField get() {
        // The providers are read only here and not in the constructor, so each call gets whatever
        // instances they supply at that moment.
        return createModel(this.modelHolderProvider.get(), this.contextProvider.get(), this.ndsAmountFieldProvider.get());
    }
}
