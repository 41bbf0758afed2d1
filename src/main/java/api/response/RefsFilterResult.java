/*
 * Holds the rows of a filtered reference book, each row a map from column name to value, and is
 * exposed through IThesaurusResponse. Equality and hashing delegate to the list of maps.
 */
package api.response;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The items of a reference book that match a filter (POST refs/{refName}/filter).
 */
public final class RefsFilterResult implements IThesaurusResponse {
    /**
     * Rows are kept in list order, and each row is a String-to-String map that may hold any set of
     * keys.
     */
    private final List<Map<String,String>> content;

    public RefsFilterResult(List<Map<String,String>> content) {
        this.content = content;
    }

    public final List<Map<String,String>> getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefsFilterResult)) {
            return false;
        }
        RefsFilterResult that = (RefsFilterResult) other;
        // List equality depends on row order, but map equality ignores key order, so rows with the
        // same entries in a different insertion order still match.
        return Intrinsics.areEqual(this.content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @Override
    public String toString() {
        return "RefsFilterResult(content=" + this.content + ')';
    }
}
