package api.push;

/**
 * Request to turn this device's push notifications on or off on the server (POST
 * mobile/push/updateState).
 */
public final class SetPushStatusRequest {
    private final boolean enabled;

    public SetPushStatusRequest(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SetPushStatusRequest && this.enabled == ((SetPushStatusRequest) other).enabled);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "SetPushStatusRequest(enabled=" + this.enabled + ")";
    }
}
