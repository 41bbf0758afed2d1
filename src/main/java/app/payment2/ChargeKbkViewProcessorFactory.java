package app.payment2;

import app.profile.SystemProperties;
import app.talrivel.ChargeAccountFinder;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Static creator that passes its arguments unchanged to the ChargeKbkViewProcessor constructor.
 * Each call returns a new instance.
 */
public final class ChargeKbkViewProcessorFactory implements Factory<ChargeKbkViewProcessor> {
    public static ChargeKbkViewProcessor create(ModelHolder modelHolder, ChargeAccountFinder chargeAccountFinder, SystemProperties systemProperties) {
        return new ChargeKbkViewProcessor(modelHolder, chargeAccountFinder, systemProperties);
    }
}
