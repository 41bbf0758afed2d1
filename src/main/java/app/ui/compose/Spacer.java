/*
 * Emits a foundation Spacer sized by width and height through ComposeInterop.size; defaults bits 1
 * and 2 reset width and height to 0, so omitting both gives a zero-size spacer.
 */
package app.ui.compose;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.SizeKt;

public final class Spacer {
    public static final void Spacer(float width, float height, Composer composer, int changed, int defaults) {
        // Only a replace group opens here, with no skip check, so the body runs on every
        // composition of its caller.
        composer.startReplaceGroup(-746925129);
        if ((defaults & 1) != 0) {
            width = 0.0f;
        }
        if ((defaults & 2) != 0) {
            height = 0.0f;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-746925129, changed, -1, "com.example.mobile.ui.compose.Spacer (Spacer.kt:35)");
        }
        SpacerKt.Spacer(ComposeInterop.size(Modifier.Companion, width, height), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
