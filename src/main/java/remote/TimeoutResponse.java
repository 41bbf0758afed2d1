package remote;

import kotlin.jvm.internal.Intrinsics;

/**
 * Server answer naming a timeout: its name, a message and the timeout in seconds.
 */
public final class TimeoutResponse {
    private final String name;
    private final String message;
    private final long timeoutSeconds;

    public TimeoutResponse(String name, String message, long timeoutSeconds) {
        this.name = name;
        this.message = message;
        this.timeoutSeconds = timeoutSeconds;
    }

    public final String getName() {
        return this.name;
    }

    public final String getMessage() {
        return this.message;
    }

    public final long getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeoutResponse)) {
            return false;
        }
        TimeoutResponse that = (TimeoutResponse) other;
        return Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.message, that.message)
                && this.timeoutSeconds == that.timeoutSeconds;
    }

    @Override
    public int hashCode() {
        int result = (this.name == null ? 0 : this.name.hashCode());
        result = (result * 31) + (this.message == null ? 0 : this.message.hashCode());
        result = (result * 31) + Long.hashCode(this.timeoutSeconds);
        return result;
    }

    @Override
    public String toString() {
        return "TimeoutResponse(name=" + this.name + ", message=" + this.message + ", timeoutSeconds=" + this.timeoutSeconds + ")";
    }
}
