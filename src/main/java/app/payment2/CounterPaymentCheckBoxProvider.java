package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;

import rt.d_2;

/**
 * Creates a new CounterPaymentCheckBox on every call from the given holder and properties.
 */
public final class CounterPaymentCheckBoxProvider implements d_2<CounterPaymentCheckBox> {
    public static CounterPaymentCheckBox create(ModelHolder modelHolder,
                                                SystemProperties systemProperties) {
        CounterPaymentCheckBox instance = new CounterPaymentCheckBox(modelHolder, systemProperties);
        return instance;
    }
}
