package api.request;

/**
 * Request for the notifications list (GET notifications); it has no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class NotificationListRequest {
    public NotificationListRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NotificationListRequest;
    }

    @Override
    public int hashCode() {
        return NotificationListRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationListRequest()";
    }
}
