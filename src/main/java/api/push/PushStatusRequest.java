package api.push;

/**
 * Request for whether the server sends this device push notifications (GET mobile/push/isEnabled);
 * it carries nothing.
 */
public final class PushStatusRequest {
}
