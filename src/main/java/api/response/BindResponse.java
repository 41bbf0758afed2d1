package api.response;

/**
 * The server's answer to a device bind (password sign-in that binds this device): the device's
 * internal id, sent back with the next sign-in, and the password issued for the device.
 */
public class BindResponse implements ContactResponse {
    private final String internalId;
    private final String password;

    public BindResponse(String internalId, String password) {
        this.internalId = internalId;
        this.password = password;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }
}
