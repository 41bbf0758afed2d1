package util;

/**
 * Null-safe equality for the equals methods of data classes: two nulls are equal, a null and a
 * value are not, two values compare by their own equals.
 */
public final class Equality {

    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
