package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A timeout as TimeoutMapper builds it: name, message and the timeout in milliseconds.
 */
public final class TimeoutModel {
    private final String name;
    private final String message;
    private final long timeoutMillis;

    public TimeoutModel(String name, String message, long timeoutMillis) {
        this.name = name;
        this.message = message;
        this.timeoutMillis = timeoutMillis;
    }

    public final String getName() {
        return this.name;
    }

    public final String getMessage() {
        return this.message;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeoutModel)) {
            return false;
        }
        TimeoutModel that = (TimeoutModel) other;
        return Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.message, that.message)
                && this.timeoutMillis == that.timeoutMillis;
    }

    @Override
    public int hashCode() {
        int result = (this.name == null ? 0 : this.name.hashCode());
        result = (result * 31) + (this.message == null ? 0 : this.message.hashCode());
        result = (result * 31) + Long.hashCode(this.timeoutMillis);
        return result;
    }

    @Override
    public String toString() {
        return "TimeoutModel(name=" + this.name + ", message=" + this.message + ", timeoutMillis=" + this.timeoutMillis + ")";
    }
}
