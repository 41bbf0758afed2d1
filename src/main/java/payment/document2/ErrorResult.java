/*
 * The failed branch of AccountTypeResult carries a required message and an optional cause. It
 * exposes the message both as getMessage for AccountTypeError and as getCount for CountResult.
 * Equality and hashing cover both fields, so two errors with the same text but different causes
 * differ.
 */
package payment.document2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The failed AccountTypeResult: the message to show the user and the failure behind it, if any.
 */
public final class ErrorResult<T> extends AccountTypeResult<T> implements AccountTypeError<T>, checks.CountResult<T> {
    private final String message;
    private final Throwable throwable;

    public ErrorResult(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    /** The message as the count it carries (see CountResult). */
    @Override
    public final String getCount() {
        return this.message;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult that = (ErrorResult) other;
        // Throwable keeps Object's identity equality, so errors compare equal only when they share
        // the same cause instance or both have none.
        return Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.throwable, that.throwable);
    }

    @Override
    public int hashCode() {
        // A null cause adds 0, so an error without one hashes to message.hashCode() * 31.
        return this.message.hashCode() * 31 + (this.throwable == null ? 0 : this.throwable.hashCode());
    }

    @Override
    public String toString() {
        return "ErrorResult(message=" + this.message + ", throwable=" + this.throwable + ")";
    }
}
