/*
 * Dagger factory for PurposeField: get resolves a ModelHolder and a Context on each call and
 * passes them to the static create, which constructs a new field.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurposeFieldProvider implements Factory<PurposeField> {
    public static PurposeField create(ModelHolder modelHolder, Context context) {
        PurposeField instance = new PurposeField(modelHolder, context);
        return instance;
    }

    /**
     * Resolved only inside get, never in the constructor.
     */
    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public PurposeFieldProvider(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PurposeField get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
