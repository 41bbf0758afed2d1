package api.request;

/**
 * Request for the cloud keys that are not confirmed yet; it carries nothing, the server answers
 * for the signed-in client.
 */
public final class CloudKeysRequest {
    public static final int $stable = 0;
}
