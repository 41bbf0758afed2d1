/*
 * Wraps a required DocEmailRequestBody and passes equality, hash and string form straight to it.
 * Two requests therefore match exactly when their bodies match.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class DocEmailRequest {
    public static final int $stable = 8;
    private final DocEmailRequestBody body;

    public DocEmailRequest(DocEmailRequestBody docEmailRequestBody) {
        Intrinsics.checkNotNullParameter(docEmailRequestBody, "body");
        this.body = docEmailRequestBody;
    }

    public final DocEmailRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocEmailRequest)) {
            return false;
        }
        // areEqual is null-safe, though body cannot be null once the constructor check has passed.
        if (!Intrinsics.areEqual(this.body, ((DocEmailRequest) other).body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the body's hash with no extra mixing.
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "DocEmailRequest(body=" + this.body + ")";
    }
}
