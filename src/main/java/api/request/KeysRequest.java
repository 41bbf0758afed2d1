package api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Asks for the user's signing keys; current selects only the current ones (all keys unless given).
 * KeysDataSource sends it as an ApiKeysRequest.
 */
public final class KeysRequest {
    private final boolean current;

    public KeysRequest(boolean current) {
        this.current = current;
    }

    /** Kotlin's default-argument constructor: bit 0 of mask leaves current false. */
    public KeysRequest(boolean current, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : current);
    }

    public final boolean isCurrent() {
        return this.current;
    }

    public final ApiKeysRequest toApiRequest() {
        return new ApiKeysRequest(this.current);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof KeysRequest && this.current == ((KeysRequest) other).current);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.current);
    }

    @Override
    public String toString() {
        return "KeysRequest(current=" + this.current + ")";
    }
}
