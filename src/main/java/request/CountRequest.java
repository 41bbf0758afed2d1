package request;

/**
 * Request for a count (the unread notifications); it carries nothing, the server counts for the
 * signed-in client.
 */
public final class CountRequest {
    public static final int $stable = 0;
}
