package api.request;

/**
 * Request for the previous working day (GET datetime/previousWorkDay); no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class TimeRequest {
    public TimeRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeRequest;
    }

    @Override
    public int hashCode() {
        return TimeRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "TimeRequest()";
    }
}
