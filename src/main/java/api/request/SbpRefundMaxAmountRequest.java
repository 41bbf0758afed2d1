/*
 * Wraps one required sbpRefId string with value semantics. Two requests are equal exactly when
 * their ids are equal, and the hash is the id's own hash.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class SbpRefundMaxAmountRequest {
    public static final int $stable = 0;
    private final String sbpRefId;

    public SbpRefundMaxAmountRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "sbpRefId");
        this.sbpRefId = str;
    }

    public final String getSbpRefId() {
        return this.sbpRefId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpRefundMaxAmountRequest)) {
            return false;
        }
        // Only sbpRefId is compared, since it is the sole field.
        if (!Intrinsics.areEqual(this.sbpRefId, ((SbpRefundMaxAmountRequest) other).sbpRefId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, so this is consistent with equals.
        return this.sbpRefId.hashCode();
    }

    @Override
    public String toString() {
        return "SbpRefundMaxAmountRequest(sbpRefId=" + this.sbpRefId + ")";
    }
}
