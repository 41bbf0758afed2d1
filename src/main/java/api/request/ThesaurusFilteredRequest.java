package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filters one reference book (POST refs/{refName}/filter).
 */
public final class ThesaurusFilteredRequest {
    private final String type;
    private final RefsFilterRequest body;

    public ThesaurusFilteredRequest(String type, RefsFilterRequest body) {
        this.type = type;
        this.body = body;
    }

    public final String getType() {
        return this.type;
    }

    public final RefsFilterRequest getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusFilteredRequest)) {
            return false;
        }
        ThesaurusFilteredRequest that = (ThesaurusFilteredRequest) other;
        return Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.body, that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, body);
    }

    @Override
    public String toString() {
        return "ThesaurusFilteredRequest(type=" + this.type + ", body=" + this.body + ')';
    }
}
