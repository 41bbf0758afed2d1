/*
 * Defines no instance state, so its instances hold no values.
 */
package api.request;

public final class EmptyPayload {
    public static final int $stable = 0;
}
