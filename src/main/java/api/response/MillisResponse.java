/*
 * Holds one millisecond count, offers it through getMillis to the DateTimeResult and DateResponse
 * types, and gives value equality on that number.
 */
package api.response;

import java.util.Objects;

/**
 * The server time in milliseconds (GET datetime/millis).
 */
public final class MillisResponse implements DateTimeResult, DateResponse {
    private final long millis;

    public MillisResponse(long millis) {
        this.millis = millis;
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MillisResponse)) {
            return false;
        }
        MillisResponse that = (MillisResponse) other;
        return this.millis == that.millis;
    }

    @Override
    public int hashCode() {
        // Boxes millis to a Long before hashing. For millis 5, Objects.hash gives 31 * 1 + 5 = 36.
        return Objects.hash(millis);
    }

    @Override
    public String toString() {
        return "MillisResponse(millis=" + this.millis + ')';
    }
}
