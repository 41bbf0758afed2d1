// Stand-in for the string-hiding library's array helper (see StringDecoder): the decoded text as
// a one-element array, which is what ResourceKeys and ResourceStrings index.
package codec;

public final class ArrayConverter {
    private ArrayConverter() {
    }

    public static String[] toArray(String text) {
        return new String[]{text};
    }

    public static String[] toStringArray(String text) {
        return toArray(text);
    }
}
