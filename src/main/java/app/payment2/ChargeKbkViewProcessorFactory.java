/*
 * Supplies ChargeKbkViewProcessor instances to Dagger by resolving three providers and handing
 * their values to the static create method, which calls the constructor directly.
 */
package app.payment2;

import app.profile.SystemProperties;
import app.talrivel.ChargeAccountFinder;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChargeKbkViewProcessorFactory implements Factory<ChargeKbkViewProcessor> {
    /**
     * Usable without providers when the three dependencies are already at hand.
     */
    public static ChargeKbkViewProcessor create(ModelHolder modelHolder, ChargeAccountFinder chargeAccountFinder, SystemProperties systemProperties) {
        return new ChargeKbkViewProcessor(modelHolder, chargeAccountFinder, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<ChargeAccountFinder> chargeAccountFinderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ChargeKbkViewProcessorFactory(Provider<ModelHolder> modelHolderProvider, Provider<ChargeAccountFinder> chargeAccountFinderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.chargeAccountFinderProvider = chargeAccountFinderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public ChargeKbkViewProcessor get() {
        // Each call resolves all three providers again and builds a fresh processor, so nothing is
        // cached.
        return create(this.modelHolderProvider.get(), this.chargeAccountFinderProvider.get(), this.systemPropertiesProvider.get());
    }
}
