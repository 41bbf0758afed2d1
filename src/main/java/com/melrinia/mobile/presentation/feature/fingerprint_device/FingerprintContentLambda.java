/*
 * Outer composable content of the fingerprint screen. It wraps the loaded key-value map in a
 * remembered FingerprintThemedContentLambda and passes that lambda to DocSaveRecipientsDs.show.
 * FingerprintDeviceActivity creates it once the map has loaded, and Compose calls invoke with the
 * composer and the change flags.
 */
package com.melrinia.mobile.presentation.feature.fingerprint_device;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.DocSaveRecipientsDs;

final class FingerprintContentLambda implements Function2 {
    /**
     * Map parsed from JSON in FingerprintDeviceActivity; this same reference is handed to the
     * inner lambda.
     */
    final Map<String, String> map;

    FingerprintContentLambda(Map<String, String> map) {
        this.map = map;
    }

    public final void render(Composer $composer, int $changed) {
        // Renders unless the low two change bits equal 2 and the composer is skipping. For
        // example, $changed = 2 with skipping on jumps to skipToGroupEnd.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2052777207, $changed, -1, "com.melrinia.mobile.presentation.feature.fingerprint_device.FingerprintDeviceActivity.onCreate.<anonymous>.<anonymous> (FingerprintDeviceActivity.kt:57)");
            }

            // rememberComposableLambda keeps the inner lambda across recompositions under key
            // 1250911610, the key that lambda also uses for its trace.
            DocSaveRecipientsDs.show((Function2) ComposableLambdaKt.rememberComposableLambda(1250911610, true, new FingerprintThemedContentLambda(map),  $composer, 54), $composer, 6);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
