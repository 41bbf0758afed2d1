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

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}
