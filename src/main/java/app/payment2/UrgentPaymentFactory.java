package app.payment2;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;

public final class UrgentPaymentFactory implements Factory<UrgentPaymentPresenter> {
    /**
     * Builds a new UrgentPaymentPresenter on every call; nothing is cached.
     */
    public static UrgentPaymentPresenter create(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new UrgentPaymentPresenter(modelHolder, systemProperties);
    }
}
