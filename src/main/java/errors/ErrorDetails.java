/*
 * Immutable value holding a server error's optional code and its non-null message, compared and
 * hashed by both fields. ErrorParser builds it from a failed response's JSON body. The save and
 * settings mappers turn it into a DomainException only when its message is non-empty.
 */
package errors;

import kotlin.jvm.internal.Intrinsics;

/**
 * The details a server error carries: its code (for example "otpTokenLocked") and its message.
 */
public final class ErrorDetails {
    public static final int $stable = 0;
    private final String code;
    private final String message;

    public ErrorDetails(String code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    public ErrorDetails() {
        // Gives a null code and an empty message; the mappers treat an empty message as no details
        // and return null.
        this(null, "");
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public String toString() {
        return "ErrorDetails(code=" + this.code + ", message=" + this.message + ")";
    }

    public int hashCode() {
        String str = this.code;
        // hash = 31 × (code's hash, or 0 when code is null) + message's hash.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.message.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorDetails)) {
            return false;
        }
        ErrorDetails errorDetails = (ErrorDetails) other;
        return Intrinsics.areEqual(this.code, errorDetails.code) && Intrinsics.areEqual(this.message, errorDetails.message);
    }
}
