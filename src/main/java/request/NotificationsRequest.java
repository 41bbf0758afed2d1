package request;

/**
 * Request for the client's notifications; it carries nothing, the server answers for the signed-in
 * client.
 */
public final class NotificationsRequest {
    public static final int $stable = 0;
}
