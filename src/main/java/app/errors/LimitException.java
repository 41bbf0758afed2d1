package app.errors;

/**
 * The payer's address is longer than the room left for it in the payer name field; carries that
 * room (the characters the address may have).
 */
public final class LimitException extends RuntimeException {
    private final int remaining;

    public LimitException(int remaining) {
        super("Address too long: " + remaining + " characters left");
        this.remaining = remaining;
    }

    public final int getRemaining() {
        return this.remaining;
    }
}
