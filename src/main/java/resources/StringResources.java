package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Java entry to Compose's stringResource: call it only from composable code, passing that code's
 * composer; it forwards to StringResources_androidKt.stringResource.
 */
public final class StringResources {
    private StringResources() {
    }

    /** The PIN settings' preference keys and texts. */
    public static final int changePinKey = com.melrinia.mobile.R.string.change_pin_key;
    public static final int useFingerprintKey = com.melrinia.mobile.R.string.use_fingerprint_key;
    public static final int noFingerprintsSummary = com.melrinia.mobile.R.string.no_fingerprints_summary;
    public static final int pinChangedMessage = com.melrinia.mobile.R.string.pin_changed_message;

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}
