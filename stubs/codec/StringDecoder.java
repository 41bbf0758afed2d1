// Stand-in for the string-hiding library that app.provider.ResourceKeys and ResourceStrings call.
// The app's hidden strings stay hidden: this stand-in decodes nothing and gives an empty string
// for every call, so the values read from it are empty.
package codec;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String data, byte[] key) {
        return "";
    }
}
