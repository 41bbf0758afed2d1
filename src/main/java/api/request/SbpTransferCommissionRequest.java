/*
 * Wraps one SbpCommissionRequest, which may be null. equals defers to that class's field-by-field
 * comparison, so two wrappers are equal when all nineteen inner fields match.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the commission of an SBP B2B transfer (POST sbpB2b/transferCommission).
 */
public final class SbpTransferCommissionRequest {
    private final SbpCommissionRequest body;

    public SbpTransferCommissionRequest(SbpCommissionRequest body) {
        this.body = body;
    }

    public final SbpCommissionRequest getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpTransferCommissionRequest)) {
            return false;
        }
        SbpTransferCommissionRequest that = (SbpTransferCommissionRequest) other;
        return Intrinsics.areEqual(this.body, that.body);
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus the inner request's hash. An inner request whose only set field is
        // amount "1" (hash 49) gives 80, and a null body gives 31.
        return Objects.hash(body);
    }

    @Override
    public String toString() {
        return "SbpTransferCommissionRequest(body=" + this.body + ')';
    }
}
