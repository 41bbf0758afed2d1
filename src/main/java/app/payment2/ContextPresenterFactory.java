/*
 * Dagger factory that builds a LimitedField from a model holder and an Android context, both read
 * from their providers on each call.
 */
package app.payment2;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class ContextPresenterFactory implements Factory<LimitedField> {
    public static LimitedField newInstance(ModelHolder modelHolder, Context context) {
        return new LimitedField(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public ContextPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public LimitedField get() {
        // Each get makes a new presenter; no instance is kept between calls.
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
