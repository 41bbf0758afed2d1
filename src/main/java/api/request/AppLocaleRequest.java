package api.request;

/**
 * Asks for the current app language; it has no fields.
 */
public final class AppLocaleRequest {
    public static final int $stable = 0;
}
