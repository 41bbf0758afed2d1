/*
 * Dagger factory: each get pulls a ModelHolder and a Context from their providers and builds a new
 * FieldValidationPresenter. The static create does the same without providers.
 */
package app.payment2;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class FieldValidationPresenterFactory implements Factory<FieldValidationPresenter> {
    public static FieldValidationPresenter create(ModelHolder modelHolder, Context context) {
        return new FieldValidationPresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public FieldValidationPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FieldValidationPresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
