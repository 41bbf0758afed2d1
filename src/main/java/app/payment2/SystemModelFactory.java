package app.payment2;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;

/**
 * Builds an HcsPaymentPresenter from the system properties and the shared model holder.
 */
public final class SystemModelFactory implements Factory<HcsPaymentPresenter> {
    public static HcsPaymentPresenter create(SystemProperties systemProperties, ModelHolder modelHolder) {
        return new HcsPaymentPresenter(systemProperties, modelHolder);
    }
}
