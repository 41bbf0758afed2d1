package app.payment2;

import holder.ModelHolder;

import app.profile.SystemProperties;

import rt.d_2;

/**
 * Builds an HcsPaymentPresenter from the system properties and the shared model holder.
 */
public final class SystemModelFactory implements d_2<HcsPaymentPresenter> {
    public static HcsPaymentPresenter create(SystemProperties systemProperties, ModelHolder modelHolder) {
        return new HcsPaymentPresenter(systemProperties, modelHolder);
    }
}
