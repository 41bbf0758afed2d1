package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filters the documents of one type (POST docs/{type}/filter). getDocType and getFilter are the same
 * values as getType and getBody.
 */
public final class DocListRequest {
    private final String type;
    private final DocFilterRequest body;

    public DocListRequest(String type, DocFilterRequest body) {
        this.type = type;
        this.body = body;
    }

    public final String getDocType() {
        return this.type;
    }

    public final String getType() {
        return this.type;
    }

    public final DocFilterRequest getBody() {
        return this.body;
    }

    public final DocFilterRequest getFilter() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocListRequest)) {
            return false;
        }
        DocListRequest that = (DocListRequest) other;
        return Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.body, that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, body);
    }

    @Override
    public String toString() {
        return "DocListRequest(type=" + this.type + ", body=" + this.body + ')';
    }
}
