/*
 * Empty type with no instance fields and only a default constructor.
 */
package api.request;

public final class NoParamsRequest {
    public static final int $stable = 0;
}
