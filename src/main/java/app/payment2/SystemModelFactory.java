/*
 * Dagger factory that builds an HcsPaymentPresenter. get takes a SystemProperties and a
 * ModelHolder from its two providers and passes them, in that order, to the static create, which
 * calls the constructor directly. Each get returns a new instance, and create can be used without
 * providers.
 */
package app.payment2;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemModelFactory implements Factory<HcsPaymentPresenter> {
    public static HcsPaymentPresenter create(SystemProperties systemProperties, ModelHolder modelHolder) {
        return new HcsPaymentPresenter(systemProperties, modelHolder);
    }

    private final Provider<SystemProperties> systemPropertiesProvider;
    private final Provider<ModelHolder> modelHolderProvider;

    public SystemModelFactory(Provider<SystemProperties> systemPropertiesProvider, Provider<ModelHolder> modelHolderProvider) {
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public HcsPaymentPresenter get() {
        return create(this.systemPropertiesProvider.get(), this.modelHolderProvider.get());
    }
}
