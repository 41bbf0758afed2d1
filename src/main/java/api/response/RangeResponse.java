package api.response;

import java.util.Objects;

/**
 * A period as the server sends it: its start and end dates as text (either may be missing).
 * app.mapper4.RangeMapper turns it into an app.document.ValueRange.
 */
public final class RangeResponse {
    private final String start;
    private final String end;

    public RangeResponse(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getEnd() {
        return this.end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeResponse)) {
            return false;
        }
        RangeResponse that = (RangeResponse) other;
        return Objects.equals(this.start, that.start) && Objects.equals(this.end, that.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.start, this.end);
    }

    @Override
    public String toString() {
        return "RangeResponse(start=" + this.start + ", end=" + this.end + ")";
    }
}
