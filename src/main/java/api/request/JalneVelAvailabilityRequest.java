package api.request;

/**
 * Request for whether the tax calendar is available (GET tax_calendar/available); no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class JalneVelAvailabilityRequest {
    public JalneVelAvailabilityRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JalneVelAvailabilityRequest;
    }

    @Override
    public int hashCode() {
        return JalneVelAvailabilityRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "JalneVelAvailabilityRequest()";
    }
}
