package app.payment2;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import rt.d_2;

public final class UrgentPaymentFactory implements d_2<UrgentPaymentPresenter> {
    /**
     * Builds a new UrgentPaymentPresenter on every call; nothing is cached.
     */
    public static UrgentPaymentPresenter create(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new UrgentPaymentPresenter(modelHolder, systemProperties);
    }
}
