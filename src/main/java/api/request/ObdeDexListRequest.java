/*
 * Wraps one non-null statuses string with value semantics. equals compares it via
 * Intrinsics.areEqual, hashCode returns the string's hash, and toString prints it.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexListRequest {

    private final String statuses;

    public ObdeDexListRequest(String statuses) {
        // All statuses travel as a single string. The class neither splits nor validates its
        // content.
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        this.statuses = statuses;
    }

    public final String getStatuses() {
        return this.statuses;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObdeDexListRequest)) return false;
        ObdeDexListRequest other = (ObdeDexListRequest) o;
        if (!Intrinsics.areEqual(this.statuses, other.statuses)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.statuses.hashCode();
    }

    @Override
    public String toString() {
        return "ObdeDexListRequest(statuses=" + this.statuses + ")";
    }
}
