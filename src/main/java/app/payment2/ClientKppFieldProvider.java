/*
 * Dagger factory for ClientKppField: get resolves the ModelHolder and SystemProperties providers
 * on each call and passes them to the static create, which constructs a new field. The same
 * ModelHolder ends up both in the base presenter and in the field's own reference.
 */
package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientKppFieldProvider implements Factory<ClientKppField> {
    public static ClientKppField create(ModelHolder modelHolder, SystemProperties systemProperties) {
        ClientKppField instance = new ClientKppField(modelHolder, systemProperties);
        return instance;
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ClientKppFieldProvider(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public ClientKppField get() {
        return create(this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
