/*
 * Dagger factory for UrgentPaymentPresenter. get() reads the model holder and system properties
 * from their providers and constructs a new presenter on every call, and the static create()
 * builds one directly from given arguments.
 */
package app.payment2;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UrgentPaymentFactory implements Factory<UrgentPaymentPresenter> {
    public static UrgentPaymentPresenter create(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new UrgentPaymentPresenter(modelHolder, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public UrgentPaymentFactory(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public UrgentPaymentPresenter get() {
        return create(this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
