package api.request;

/**
 * Carries no data and has no equals override, so instances compare by identity.
 */
public final class EmptyBodyRequest {
    public static final int $stable = 0;
}
