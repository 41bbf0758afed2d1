/*
 * Dagger factory that builds a new UrgentPaymentField from a ModelHolder and SystemProperties; get
 * reads both providers on every call and passes them to the static create, which can also be
 * called directly.
 */
package app.payment2;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class AccountPresenterFactory implements Factory<UrgentPaymentField> {
    public static UrgentPaymentField create(ModelHolder modelHolder, SystemProperties clientProperties) {
        return new UrgentPaymentField(modelHolder, clientProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public AccountPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public UrgentPaymentField get() {
        // Both providers are read at call time, so each get returns a separate instance.
        return create(this.modelHolderProvider.get(), this.clientPropertiesProvider.get());
    }
}
