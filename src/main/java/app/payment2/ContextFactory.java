/*
 * Dagger factory that builds PeriodFieldPresenter. get() asks the model holder and context
 * providers for values and constructs a new presenter on every call, and the static create()
 * builds one directly from given arguments.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<PeriodFieldPresenter> {
    public static PeriodFieldPresenter create(ModelHolder modelHolder, Context context) {
        return new PeriodFieldPresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PeriodFieldPresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
