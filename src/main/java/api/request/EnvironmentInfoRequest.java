package api.request;

/**
 * Request for the environment info (GET environment/info); it has no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class EnvironmentInfoRequest {
    public EnvironmentInfoRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnvironmentInfoRequest;
    }

    @Override
    public int hashCode() {
        return EnvironmentInfoRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "EnvironmentInfoRequest()";
    }
}
