/*
 * Wraps one VelviNexData body, which may be null. Equality and toString defer wholly to the body's
 * own equals and toString.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the tax settings (POST settings/tax).
 */
public final class SaveVelviNexRequest {
    private final VelviNexData body;

    public SaveVelviNexRequest(VelviNexData body) {
        this.body = body;
    }

    public final VelviNexData getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveVelviNexRequest)) {
            return false;
        }
        SaveVelviNexRequest that = (SaveVelviNexRequest) other;
        return Intrinsics.areEqual(this.body, that.body);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one value gives 31 plus the body's hash, or 31 when the body is null.
        return Objects.hash(body);
    }

    @Override
    public String toString() {
        return "SaveVelviNexRequest(body=" + this.body + ')';
    }
}
