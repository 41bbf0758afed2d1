/*
 * A single-flag request that picks current or non-current API keys, compared by the flag alone.
 */
package api.request;

import java.util.Objects;

/**
 * Asks for the API keys; active selects the current ones (GET /api/keys?cur=).
 */
public final class ApiKeysRequest {
    private final boolean active;

    public ApiKeysRequest(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiKeysRequest)) {
            return false;
        }
        ApiKeysRequest that = (ApiKeysRequest) other;
        return this.active == that.active;
    }

    @Override
    public int hashCode() {
        // Boxes the flag, so the hash is 31 plus Boolean.hashCode. That gives 31+1231=1262 for
        // true and 31+1237=1268 for false.
        return Objects.hash(active);
    }

    @Override
    public String toString() {
        return "ApiKeysRequest(active=" + this.active + ')';
    }
}
