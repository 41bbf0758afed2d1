/*
 * Supplies NdsRadioController instances to Dagger by resolving three providers and passing them to
 * the static create method. The properties come before the NdsAmountField here, matching the
 * controller constructor.
 */
package app.payment2;

import app.accounts.NdsAmountField;
import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NdsRadioControllerFactory implements Factory<NdsRadioController> {

    public static NdsRadioController create(ModelHolder modelHolder, SystemProperties systemProperties, NdsAmountField paymentDetailsController) {
        return new NdsRadioController(modelHolder, systemProperties, paymentDetailsController);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;
    private final Provider<NdsAmountField> paymentDetailsControllerProvider;

    public NdsRadioControllerFactory(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider, Provider<NdsAmountField> paymentDetailsControllerProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.paymentDetailsControllerProvider = paymentDetailsControllerProvider;
    }

    @Override
    public NdsRadioController get() {
        // Each call resolves the providers again and yields a fresh controller, so its default
        // rate is read from the properties at that moment.
        return create(this.modelHolderProvider.get(), this.systemPropertiesProvider.get(), this.paymentDetailsControllerProvider.get());
    }
}
