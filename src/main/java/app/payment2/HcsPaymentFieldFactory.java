/*
 * Supplies HcsPaymentField objects to the injection graph. The constructor stores three providers.
 * Each get() call asks them for a ModelHolder, a Context and the system properties, in that order,
 * and passes them to newInstance, which builds a new field presenter.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HcsPaymentFieldFactory implements Factory<HcsPaymentField> {
    public static HcsPaymentField newInstance(ModelHolder modelHolder, Context context,
            SystemProperties clientProperties) {
        return new HcsPaymentField(modelHolder, context, clientProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public HcsPaymentFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public HcsPaymentField get() {
        // newInstance always constructs, so every get() returns a new presenter.
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get(), this.clientPropertiesProvider.get());
    }
}
