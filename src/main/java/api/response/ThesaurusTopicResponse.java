/*
 * Wraps one field-name-to-value map and exposes it under three getter names; equality, hash and
 * text all come from that map alone.
 */
package api.response;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields of one reference book item (GET refs/{refName}/{topicId}); getParams and getItems
 * are the same map.
 */
public final class ThesaurusTopicResponse {
    /**
     * Held as passed in, with no copy. All three getters return this same object, so a change made
     * through one is seen through the others.
     */
    private final Map<String,String> fields;

    public ThesaurusTopicResponse(Map<String,String> fields) {
        this.fields = fields;
    }

    public final Map<String,String> getFields() {
        return this.fields;
    }

    public final Map<String,String> getItems() {
        return this.fields;
    }

    public final Map<String,String> getParams() {
        return this.fields;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusTopicResponse)) {
            return false;
        }
        ThesaurusTopicResponse that = (ThesaurusTopicResponse) other;
        // Maps are equal when they have the same key set with equal values, whatever their map
        // class or iteration order.
        return Intrinsics.areEqual(this.fields, that.fields);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fields);
    }

    @Override
    public String toString() {
        return "ThesaurusTopicResponse(fields=" + this.fields + ')';
    }
}
