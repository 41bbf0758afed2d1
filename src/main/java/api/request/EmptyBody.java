/*
 * Declares no instance state, so every instance carries no data.
 */
package api.request;

public final class EmptyBody {
    public static final int $stable = 0;
}
