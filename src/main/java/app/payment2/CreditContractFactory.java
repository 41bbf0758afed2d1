package app.payment2;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;

/**
 * Builds a CreditContractPresenter from the model holder and the system properties.
 */
public final class CreditContractFactory implements Factory<CreditContractPresenter> {
    public static CreditContractPresenter create(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new CreditContractPresenter(modelHolder, systemProperties);
    }
}
