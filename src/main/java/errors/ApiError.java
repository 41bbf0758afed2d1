/*
 * Immutable value that pairs a server error's optional code with its required message. Equality,
 * hashing and text form all cover both fields, so two ApiErrors with the same code and message are
 * interchangeable.
 */
package errors;

import kotlin.jvm.internal.Intrinsics;

/**
 * An error the bank's server reported for a request: its code (may be null) and the message
 * meant for the user.
 */
public final class ApiError {
    private final String code;
    private final String message;

    public ApiError(String code, String message) {
        // A null message throws here at once; code alone may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            return false;
        }
        ApiError that = (ApiError) other;
        return Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        // A null code counts as 0, so ApiError(null, m) hashes to m.hashCode(); equal objects
        // always give equal hashes.
        return ((this.code == null ? 0 : this.code.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ApiError(code=" + this.code + ", message=" + this.message + ')';
    }
}
