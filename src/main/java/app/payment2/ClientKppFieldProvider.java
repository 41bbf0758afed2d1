package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;

import dagger.internal.Factory;

/**
 * Returns a new ClientKppField on every call. Nothing is cached.
 */
public final class ClientKppFieldProvider implements Factory<ClientKppField> {
    public static ClientKppField create(ModelHolder modelHolder, SystemProperties systemProperties) {
        ClientKppField instance = new ClientKppField(modelHolder, systemProperties);
        return instance;
    }
}
