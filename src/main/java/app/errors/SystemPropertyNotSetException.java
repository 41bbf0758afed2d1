package app.errors;

/** A system property the app needs (e.g. the user manual's address) is not set on the server. */
public final class SystemPropertyNotSetException extends MessageRuntimeException {
    public SystemPropertyNotSetException(String message) {
        super(message);
    }
}
