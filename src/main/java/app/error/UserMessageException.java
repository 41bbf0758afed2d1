package app.error;

import kotlin.jvm.internal.Intrinsics;

/**
 * An error whose message is already the text to show the user (e.g. a form rule that rejects the
 * chosen bank).
 */
public final class UserMessageException extends RuntimeException {
    public UserMessageException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        return message == null ? "" : message;
    }
}
