package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;

import dagger.internal.Factory;

/**
 * Creates a new ClientCommentsField on every call from the given holder and properties.
 */
public final class ClientCommentsProvider implements Factory<ClientCommentsField> {
    public static ClientCommentsField create(ModelHolder modelHolder,
                                             SystemProperties systemProperties) {
        ClientCommentsField instance = new ClientCommentsField(modelHolder, systemProperties);
        return instance;
    }
}
