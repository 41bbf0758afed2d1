package app.payment2;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Builds an UrgentPaymentField from the model holder and client properties.
 */
public final class AccountPresenterFactory implements Factory<UrgentPaymentField> {
    public static UrgentPaymentField create(ModelHolder modelHolder, SystemProperties clientProperties) {
        return new UrgentPaymentField(modelHolder, clientProperties);
    }
}
