/*
 * Dagger factory that builds a PhoneInputPresenter from a ModelHolder and a Context. get takes one
 * value from each provider and passes them to the static create, which calls the constructor and
 * can also be used directly. Each get returns a new presenter.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextModelFactory implements Factory<PhoneInputPresenter> {
    public static PhoneInputPresenter create(ModelHolder modelHolder, Context context) {
        return new PhoneInputPresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public ContextModelFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PhoneInputPresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
