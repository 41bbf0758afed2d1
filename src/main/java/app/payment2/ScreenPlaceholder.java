/*
 * An empty final class with no members in the payment2 package.
 */
package app.payment2;

public final class ScreenPlaceholder {
}
