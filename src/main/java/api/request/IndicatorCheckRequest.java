package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The INN whose indicator check is asked for (GET indicator/{inn}/check).
 */
public final class IndicatorCheckRequest {
    private final String query;

    public IndicatorCheckRequest(String query) {
        this.query = query;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorCheckRequest)) {
            return false;
        }
        IndicatorCheckRequest that = (IndicatorCheckRequest) other;
        return Intrinsics.areEqual(this.query, that.query);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query);
    }

    @Override
    public String toString() {
        return "IndicatorCheckRequest(query=" + this.query + ')';
    }
}
