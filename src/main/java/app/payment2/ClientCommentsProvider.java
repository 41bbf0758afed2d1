/*
 * Dagger factory for ClientCommentsField: get resolves a ModelHolder and SystemProperties from the
 * injected providers on every call and passes them to the static create. Each injection therefore
 * gets a separately constructed field over whatever instances the providers return.
 */
package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientCommentsProvider implements Factory<ClientCommentsField> {
    public static ClientCommentsField create(ModelHolder modelHolder,
                                             SystemProperties systemProperties) {
        ClientCommentsField instance = new ClientCommentsField(modelHolder, systemProperties);
        return instance;
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ClientCommentsProvider(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public ClientCommentsField get() {
        return create(this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
