package app.payment2;

import app.profile.SystemProperties;

import rt.d_2;

import wh.ModelHolder;

/**
 * Builds an UrgentPaymentField from the model holder and client properties.
 */
public final class AccountPresenterFactory implements d_2<UrgentPaymentField> {
    public static UrgentPaymentField create(ModelHolder modelHolder, SystemProperties clientProperties) {
        return new UrgentPaymentField(modelHolder, clientProperties);
    }
}
