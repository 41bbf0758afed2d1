package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;

import dagger.internal.Factory;

/**
 * Creates a new CounterPaymentCheckBox on every call from the given holder and properties.
 */
public final class CounterPaymentCheckBoxProvider implements Factory<CounterPaymentCheckBox> {
    public static CounterPaymentCheckBox create(ModelHolder modelHolder,
                                                SystemProperties systemProperties) {
        CounterPaymentCheckBox instance = new CounterPaymentCheckBox(modelHolder, systemProperties);
        return instance;
    }
}
