/*
 * Immutable wrapper around one map of field names to loosely typed values, with equality and
 * hashing delegated to that map.
 */
package api.response;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The content of a payment document made from a statement operation
 * (GET docs/createPaymentContentFromOperation).
 */
public final class CategoryResult {
    /**
     * Values are plain Objects, so each reader has to cast them. The map is stored as passed, not
     * copied, so changes made through the caller's reference show here too.
     */
    private final Map<String,Object> content;

    public CategoryResult(Map<String,Object> content) {
        this.content = content;
    }

    public final Map<String,Object> getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryResult)) {
            return false;
        }
        CategoryResult that = (CategoryResult) other;
        return Intrinsics.areEqual(this.content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @Override
    public String toString() {
        return "CategoryResult(content=" + this.content + ')';
    }
}
