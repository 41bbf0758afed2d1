package api.request;

/**
 * Has no fields and no equals override, so instances compare by identity only.
 */
public final class EmptyRequest {
    public static final int $stable = 0;
}
