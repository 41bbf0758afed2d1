package app.pin;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A wrong PIN: how many attempts are left (0: none, the sign-in must start anew). */
public class PinAttemptsException extends RuntimeException {
    private final int attemptsLeft;

    public PinAttemptsException(int attemptsLeft, String message) {
        super(message);
        this.attemptsLeft = attemptsLeft;
    }

    /** Kotlin default-argument constructor: bit 1 of mask leaves the message out. */
    public PinAttemptsException(int attemptsLeft, String message, int mask, DefaultConstructorMarker marker) {
        this(attemptsLeft, (mask & 2) != 0 ? null : message);
    }

    public final int getAttemptsLeft() {
        return this.attemptsLeft;
    }
}
