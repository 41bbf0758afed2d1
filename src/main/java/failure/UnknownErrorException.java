package failure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A server failure the app has no specific handling for; the message is optional.
 */
public final class UnknownErrorException extends RuntimeException {
    public UnknownErrorException(String message) {
        super(message);
    }

    public UnknownErrorException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }

    public UnknownErrorException() {
        this(null);
    }
}
