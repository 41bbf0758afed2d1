package app.network;

/** The PIN was wrong; retriesLeft more tries are allowed before the PIN is reset. */
public final class WrongPinException extends RuntimeException {
    private final int retriesLeft;

    public WrongPinException(int retriesLeft) {
        super("Wrong PIN, retries left: " + retriesLeft);
        this.retriesLeft = retriesLeft;
    }

    public final int getRetriesLeft() {
        return this.retriesLeft;
    }
}
