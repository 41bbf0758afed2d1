package credentials;

import app.model4.DeviceCredentials;

/**
 * Keeps the device's login credentials encrypted under a key (the PIN code, or the access token
 * while a session is open), and the PIN code itself.
 */
public interface DeviceCredentialsStorage {
    /** The credentials stored under key, or null when none are. */
    DeviceCredentials load(char[] key);

    void save(char[] key, DeviceCredentials credentials);

    void savePinCode(String pinCode);

    /** Forgets the stored credentials. */
    void clear();

    default DeviceCredentials load(String key) {
        return load(key.toCharArray());
    }

    default void save(String key, DeviceCredentials credentials) {
        save(key.toCharArray(), credentials);
    }
}
