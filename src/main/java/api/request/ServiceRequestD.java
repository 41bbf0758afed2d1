/*
 * Pairs a type string with a list of ids, and neither is checked, so both may be null. Equality
 * compares type and then the list element by element in order, so the same ids in another order
 * make a different request.
 */
package api.request;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes reference items by id (POST refs/{refName}/removeList).
 */
public final class ServiceRequestD {
    private final String type;
    private final List<String> ids;

    public ServiceRequestD(String type, List<String> ids) {
        this.type = type;
        // The list reference is kept as given, not copied.
        this.ids = ids;
    }

    public final String getType() {
        return this.type;
    }

    public final List<String> getIds() {
        return this.ids;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceRequestD)) {
            return false;
        }
        ServiceRequestD that = (ServiceRequestD) other;
        return Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.ids, that.ids);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, ids);
    }

    @Override
    public String toString() {
        return "ServiceRequestD(type=" + this.type + ", ids=" + this.ids + ')';
    }
}
