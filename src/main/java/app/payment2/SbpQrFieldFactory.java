package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SbpQrFieldFactory implements Factory<SbpQrField> {
    /**
     * Returns a fresh presenter on each call.
     */
    public static SbpQrField newInstance(ModelHolder modelHolder, Context context) {
        return new SbpQrField(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public SbpQrFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SbpQrField get() {
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
