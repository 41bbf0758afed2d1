/*
 * The successful branch of AccountTypeResult holds one value, which may be null. getData,
 * getResult and getValue all return that same object, so callers of AccountTypeSuccess,
 * ResultSuccess or ReadyResult read identical data.
 */
package payment.document2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The successful AccountTypeResult: the value that was looked up (read as data, result or value).
 */
public final class SuccessResult<T> extends AccountTypeResult<T> implements ResultSuccess<T>, AccountTypeSuccess<T>, checks.ReadyResult<T> {
    private final T data;

    public SuccessResult(T data) {
        this.data = data;
    }

    @Override
    public final T getData() {
        return this.data;
    }

    public final T getResult() {
        return this.data;
    }

    @Override
    public final T getValue() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        // Null data is allowed: two results holding null are equal and both hash to 0.
        return this == other || (other instanceof SuccessResult && Intrinsics.areEqual(this.data, ((SuccessResult) other).data));
    }

    @Override
    public int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public String toString() {
        return "SuccessResult(data=" + this.data + ")";
    }
}
