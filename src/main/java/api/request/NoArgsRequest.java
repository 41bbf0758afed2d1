package api.request;

/**
 * Has no fields, and every instance is equal only to itself.
 */
public final class NoArgsRequest {
    public static final int $stable = 0;
}
