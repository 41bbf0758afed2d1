package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;

import rt.d_2;

/**
 * Returns a new ClientKppField on every call. Nothing is cached.
 */
public final class ClientKppFieldProvider implements d_2<ClientKppField> {
    public static ClientKppField create(ModelHolder modelHolder, SystemProperties systemProperties) {
        ClientKppField instance = new ClientKppField(modelHolder, systemProperties);
        return instance;
    }
}
