/*
 * Supplies ProlongedOperDayField objects to the injection graph. The constructor keeps the model
 * holder and system properties providers. Each get() call reads both and passes them to
 * newInstance, which constructs a new field presenter.
 */
package app.payment2;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProlongedOperDayFieldFactory implements Factory<ProlongedOperDayField> {
    public static ProlongedOperDayField newInstance(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new ProlongedOperDayField(modelHolder, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ProlongedOperDayFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public ProlongedOperDayField get() {
        // Both providers are consulted on each call, not once at construction.
        return newInstance(this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
