/*
 * Pairs a userId string with a list of document ids. Neither is checked, so both may be null.
 * equals compares them null-safely, the list element by element in order, and hashCode matches
 * that through Objects.hash.
 */
package api.request;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes documents (POST docs/{type}/removeList); the first part is sent as the type.
 */
public final class RemoveDocsRequest {
    private final String userId;
    private final List<String> docIds;

    public RemoveDocsRequest(String userId, List<String> docIds) {
        this.userId = userId;
        // The list reference is stored as given, so later changes to the caller's list also change
        // equals, hashCode and toString here.
        this.docIds = docIds;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final List<String> getDocIds() {
        return this.docIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveDocsRequest)) {
            return false;
        }
        RemoveDocsRequest that = (RemoveDocsRequest) other;
        return Intrinsics.areEqual(this.userId, that.userId)
                && Intrinsics.areEqual(this.docIds, that.docIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, docIds);
    }

    @Override
    public String toString() {
        return "RemoveDocsRequest(userId=" + this.userId + ", docIds=" + this.docIds + ')';
    }
}
