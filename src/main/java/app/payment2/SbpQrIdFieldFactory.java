/*
 * get() reads the model holder and context providers each time it is called and passes them to
 * create, so every call returns a new SbpQrIdField. create alone builds one from instances the
 * caller already has.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates an SbpQrIdField from its two dependencies.
 */
public final class SbpQrIdFieldFactory implements Factory<SbpQrIdField> {
    public static SbpQrIdField create(ModelHolder modelHolder, Context context) {
        return new SbpQrIdField(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public SbpQrIdFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SbpQrIdField get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
