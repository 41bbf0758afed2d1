/*
 * Pairs a document type with a GroupSignRequestBody that lists the documents to sign together.
 * Equality, hash and string form cover both fields, and the body's own equals decides its part. A
 * mismatch in either field makes two requests unequal.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSignDocumentsRequest {
    public static final int $stable = 8;
    private final GroupSignRequestBody body;
    private final String type;

    public GroupSignDocumentsRequest(String type2, GroupSignRequestBody body2) {
        Intrinsics.checkNotNullParameter(type2, "type");
        Intrinsics.checkNotNullParameter(body2, "body");
        this.type = type2;
        this.body = body2;
    }

    /** The document type; the same value as getType. */
    public final String getDocType() {
        return getType();
    }

    /** The signing body that lists the documents; the same object as getBody. */
    public final GroupSignRequestBody getDocIds() {
        return getBody();
    }

    public final GroupSignRequestBody getBody() {
        return this.body;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupSignDocumentsRequest)) {
            return false;
        }
        GroupSignDocumentsRequest groupSignDocumentsRequest = (GroupSignDocumentsRequest) other;
        // type is checked first, and when the types differ the bodies are never compared.
        if (!Intrinsics.areEqual(this.type, groupSignDocumentsRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, groupSignDocumentsRequest.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A type hash of 10 and a body hash of 4 give 10*31+4 = 314.
        return (this.type.hashCode() * 31) + this.body.hashCode();
    }

    @Override
    public String toString() {
        return "GroupSignDocumentsRequest(type=" + this.type + ", body=" + this.body + ")";
    }
}
