/*
 * An empty request type with no instance fields; instances compare by identity.
 */
package api.request;

public final class ActionRequiredCountRequest {
   public static final int $stable = 0;
}
