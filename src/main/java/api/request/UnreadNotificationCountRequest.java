package api.request;

/**
 * Request with no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class UnreadNotificationCountRequest {
    public UnreadNotificationCountRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnreadNotificationCountRequest;
    }

    @Override
    public int hashCode() {
        return UnreadNotificationCountRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "UnreadNotificationCountRequest()";
    }
}
