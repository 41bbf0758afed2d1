/*
 * Dagger factory for FullNamePresenter. get() takes a model holder and a context from the
 * providers and constructs a new presenter on every call, and create() builds one directly from
 * given arguments.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FullNamePresenterFactory implements Factory<FullNamePresenter> {
    public static FullNamePresenter create(ModelHolder modelHolder, Context context) {
        return new FullNamePresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public FullNamePresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FullNamePresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
