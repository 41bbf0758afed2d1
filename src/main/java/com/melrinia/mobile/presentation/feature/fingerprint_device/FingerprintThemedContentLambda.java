/*
 * Inner composable content of the fingerprint screen, run as the content that
 * FingerprintContentLambda remembers. It shows FingerprintDeviceScreen for the loaded map. It uses
 * the same skip-or-render check as the outer lambda and emits trace events only while tracing is
 * active.
 */
package com.melrinia.mobile.presentation.feature.fingerprint_device;

import fingerprint.FingerprintDeviceScreen;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlinx.collections.immutable.ExtensionsKt;

final class FingerprintThemedContentLambda implements Function2 {
    /**
     * Map captured from the outer lambda. Because the conversion happens inside render, it is
     * converted to an immutable map on every render rather than once.
     */
    final Map<String, String> map;

    FingerprintThemedContentLambda(Map<String, String> map) {
        this.map = map;
    }

    public final void render(Composer $composer, int $changed) {
        // Change bits equal to 2 with a skipping composer mean no input changed, so the whole
        // group is skipped.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1250911610, $changed, -1, "com.melrinia.mobile.presentation.feature.fingerprint_device.FingerprintDeviceActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (FingerprintDeviceActivity.kt:58)");
            }

            // The map goes through ExtensionsKt.toImmutableMap before display. 0 is passed as the changed flags, so
            // nothing is marked as unchanged.
            FingerprintDeviceScreen.show(ExtensionsKt.toImmutableMap(map), $composer, 0);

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
