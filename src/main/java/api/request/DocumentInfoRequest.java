/*
 * Wraps one body string, which may be null, as a value compared, hashed and printed by that
 * string.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Names one SBP B2C transactions report (GET reports/sbpB2cTransactions/{id}).
 */
public final class DocumentInfoRequest {
    private final String body;

    public DocumentInfoRequest(String body) {
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentInfoRequest)) {
            return false;
        }
        DocumentInfoRequest that = (DocumentInfoRequest) other;
        // Intrinsics.areEqual counts two null bodies as equal.
        return Intrinsics.areEqual(this.body, that.body);
    }

    @Override
    public int hashCode() {
        // Null-safe: a null body gives 31, otherwise the result is 31 plus body.hashCode().
        return Objects.hash(body);
    }

    @Override
    public String toString() {
        return "DocumentInfoRequest(body=" + this.body + ')';
    }
}
