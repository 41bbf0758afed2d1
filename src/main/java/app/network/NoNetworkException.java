package app.network;

/** The bank's server could not be reached (no connection). */
public final class NoNetworkException extends RuntimeException {
    public NoNetworkException(Throwable cause) {
        super("No network", cause);
    }

    public NoNetworkException() {
        this(null);
    }
}
