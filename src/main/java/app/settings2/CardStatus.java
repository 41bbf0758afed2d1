package app.settings2;

import java.util.Objects;

/**
 * The status of a corporate card transaction as the server codes it (statusCode). The codes are
 * kept as sent: fromValue wraps a code, equal codes give equal statuses.
 */
public final class CardStatus {
    public static final Companion Companion = new Companion();
    private final String value;

    private CardStatus(String value) {
        this.value = value;
    }

    /** The code as the server sent it ("" when none). */
    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CardStatus && Objects.equals(this.value, ((CardStatus) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The status of the code (a missing code reads as ""). */
        public final CardStatus fromValue(String value) {
            return new CardStatus(value == null ? "" : value);
        }
    }
}
