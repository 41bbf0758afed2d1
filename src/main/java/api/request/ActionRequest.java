/*
 * Holds a single key string, compared by value, so two requests for the same key can stand in for
 * each other.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Names the cloud key an action applies to, e.g. removing a key that was never confirmed.
 */
public final class ActionRequest {
    private final String key;

    public ActionRequest(String key) {
        // There is no null check. Two requests with a null key are equal, and hashCode gives
        // Objects.hash of null, which is 31.
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRequest)) {
            return false;
        }
        ActionRequest that = (ActionRequest) other;
        return Intrinsics.areEqual(this.key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        return "ActionRequest(key=" + this.key + ')';
    }
}
