/*
 * Provides NdsManualInputController instances to Dagger. Four providers are kept from
 * construction, and get() resolves each one and passes the values to the static create method,
 * which calls the controller constructor with the same arguments in the same order.
 */
package app.payment2;

import app.accounts.NdsAmountField;
import app.platform.ResourceStrings;
import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NdsManualInputControllerFactory implements Factory<NdsManualInputController> {
    /**
     * Builds the controller straight from resolved dependencies. The ResourceStrings argument is
     * where the controller later reads its placeholder text.
     */
    public static NdsManualInputController create(ModelHolder modelHolder, NdsAmountField paymentDetailsController, SystemProperties systemProperties, ResourceStrings resourceStrings) {
        return new NdsManualInputController(modelHolder, paymentDetailsController, systemProperties, resourceStrings);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<NdsAmountField> paymentDetailsControllerProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;
    private final Provider<ResourceStrings> resourceStringsProvider;

    public NdsManualInputControllerFactory(Provider<ModelHolder> modelHolderProvider, Provider<NdsAmountField> paymentDetailsControllerProvider, Provider<SystemProperties> systemPropertiesProvider, Provider<ResourceStrings> resourceStringsProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.paymentDetailsControllerProvider = paymentDetailsControllerProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.resourceStringsProvider = resourceStringsProvider;
    }

    @Override
    public NdsManualInputController get() {
        // A new controller is built on every call, so the listener and bound-view fields are never
        // shared between instances from this factory.
        return create(this.modelHolderProvider.get(), this.paymentDetailsControllerProvider.get(), this.systemPropertiesProvider.get(), this.resourceStringsProvider.get());
    }
}
