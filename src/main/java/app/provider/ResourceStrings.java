/*
 * Builds two string arrays during static initialization through StringDecoder and ArrayConverter,
 * and exposes only the first through the single shared instance.
 */
package app.provider;

import codec.ArrayConverter;
import codec.StringDecoder;

public final class ResourceStrings {

    public static final ResourceStrings INSTANCE = new ResourceStrings();

    private ResourceStrings() {}

    // String tables decoded once when the class loads
    private static final String[] values = ArrayConverter.toStringArray(
            StringDecoder.decode("", 
                new byte[]{

                }
            )
    );

    private static final String[] fallback = ArrayConverter.toStringArray(
            StringDecoder.decode("", 
                new byte[]{

                }
            )
    );

    /**
     * Returns the shared array itself, so writes to its elements affect all callers.
     */
    public final String[] getValues() { return values; }
}
