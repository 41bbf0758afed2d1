/*
 * Dagger factory for CounterPaymentCheckBox: get resolves a ModelHolder and SystemProperties from
 * its providers on every call and hands them to the static create. Each request therefore builds a
 * separate checkbox presenter over the instances those providers supply at that moment.
 */
package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CounterPaymentCheckBoxProvider implements Factory<CounterPaymentCheckBox> {
    public static CounterPaymentCheckBox create(ModelHolder modelHolder,
                                                SystemProperties systemProperties) {
        CounterPaymentCheckBox instance = new CounterPaymentCheckBox(modelHolder, systemProperties);
        return instance;
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public CounterPaymentCheckBoxProvider(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public CounterPaymentCheckBox get() {
        return create(this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
