package app.provider;

import codec.ArrayConverter;
import codec.StringDecoder;

public final class ResourceKeys {
    // Each key is decoded once, when the class is loaded.
    public static final String keyPrimary = ArrayConverter.toArray(StringDecoder.decode("", new byte[]{}))[0];

    public static final String keySecondary = ArrayConverter.toArray(StringDecoder.decode("", new byte[]{}))[0];

    public static final String keyTertiary = ArrayConverter.toArray(StringDecoder.decode("", new byte[]{}))[0];

    /** The app's signing certificate, as SigningKeyCheck reads it. */
    public static final String SIGNING_KEY_CERTIFICATE = keyTertiary;
}
