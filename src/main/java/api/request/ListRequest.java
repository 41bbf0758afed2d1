/*
 * Pairs a document type with a list of document ids as a value; both fields, either of which may
 * be null, drive equality and the hash.
 */
package api.request;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Documents of one type by id (POST docs/{type}/list).
 */
public final class ListRequest {
    private final String type;
    private final List<String> ids;

    public ListRequest(String type, List<String> ids) {
        this.type = type;
        // The list is kept as passed, not copied, so later changes to it show through getIds and
        // alter equals and hashCode.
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
        if (!(other instanceof ListRequest)) {
            return false;
        }
        ListRequest that = (ListRequest) other;
        // List.equals compares in order, so the same ids in a different order make unequal
        // requests.
        return Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.ids, that.ids);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, ids);
    }

    @Override
    public String toString() {
        return "ListRequest(type=" + this.type + ", ids=" + this.ids + ')';
    }
}
