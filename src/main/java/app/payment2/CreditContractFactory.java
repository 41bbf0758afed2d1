/*
 * Dagger factory for CreditContractPresenter. get takes a ModelHolder and a SystemProperties from
 * its two providers and passes them, in that order, to the static create, which calls the
 * constructor directly. Each get returns a new presenter; create can also be called without the
 * providers.
 */
package app.payment2;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreditContractFactory implements Factory<CreditContractPresenter> {
    public static CreditContractPresenter create(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new CreditContractPresenter(modelHolder, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public CreditContractFactory(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public CreditContractPresenter get() {
        return create(this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
