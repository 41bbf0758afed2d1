package app.credentials;

/** The device's credentials storage under the name the PIN classes use (see credentials.DeviceCredentialsStorage). */
public interface DeviceCredentialsStorage extends credentials.DeviceCredentialsStorage {
}
