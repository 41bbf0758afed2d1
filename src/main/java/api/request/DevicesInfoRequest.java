/*
 * Carries no fields or methods; only the static flag is declared.
 */
package api.request;

public final class DevicesInfoRequest {
    public static final int $stable = 0;
}
