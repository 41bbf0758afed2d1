package pushrequest;

/**
 * Body of mobile/push/updateState: whether the server is to send this device push notifications.
 */
public final class UpdatePushStateBody {
    private final boolean enabled;

    public UpdatePushStateBody(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
