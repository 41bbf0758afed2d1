package app.network;

/** The server answered with an HTTP error status (code), e.g. 401 or 403 for expired credentials. */
public final class HttpError extends RuntimeException {
    private final int code;

    public HttpError(int code, String message) {
        super("HTTP " + code + (message != null ? ": " + message : ""));
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
