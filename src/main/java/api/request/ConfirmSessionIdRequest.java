/*
 * Declares a request type that holds no instance data, only the $stable constant.
 */
package api.request;

public final class ConfirmSessionIdRequest {
    public static final int $stable = 0;
}
