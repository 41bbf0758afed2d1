package app.bundle;

import android.os.Bundle;

/**
 * Reads of optional screen arguments: a missing bundle or key gives the default.
 */
public final class BundleExtensions {
    private BundleExtensions() {
    }

    /** The boolean under key, false when there is no bundle or no such key. */
    public static final boolean getBoolean(Bundle bundle, String key) {
        return bundle != null && bundle.getBoolean(key, false);
    }
}
