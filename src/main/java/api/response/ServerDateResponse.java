/*
 * Wraps a single java.util.Date and compares by value on it.
 */
package api.response;

import java.util.Date;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server's current date.
 */
public final class ServerDateResponse {
    /**
     * Date is mutable and is stored and returned as the same object, so changing it through
     * getDate alters this response and its hash.
     */
    private final Date date;

    public ServerDateResponse(Date date) {
        this.date = date;
    }

    public final Date getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerDateResponse)) {
            return false;
        }
        ServerDateResponse that = (ServerDateResponse) other;
        // Two dates are equal when their millisecond times match.
        return Intrinsics.areEqual(this.date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date);
    }

    @Override
    public String toString() {
        return "ServerDateResponse(date=" + this.date + ')';
    }
}
