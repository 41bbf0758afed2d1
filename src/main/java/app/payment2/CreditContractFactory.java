package app.payment2;

import holder.ModelHolder;

import app.profile.SystemProperties;

import rt.d_2;

/**
 * Builds a CreditContractPresenter from the model holder and the system properties.
 */
public final class CreditContractFactory implements d_2<CreditContractPresenter> {
    public static CreditContractPresenter create(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new CreditContractPresenter(modelHolder, systemProperties);
    }
}
