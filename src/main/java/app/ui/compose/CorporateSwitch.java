/*
 * Draws a material Switch whose colours come from CorporateTheme, inside a Compose restart group.
 * replaySwitch merges the caller's change bits with the defaults mask. It then either draws the
 * switch or skips to the end of the group, and registers replaySwitchAlt so the runtime can call
 * it again with the same arguments. switchColors is called from the body of replaySwitch with the
 * same composer and builds the SwitchColors inside its own replace group.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.core.graphics.ColorUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

public final class CorporateSwitch {
    /**
     * In changed, bit 0 is left for the runtime and each parameter has its own field: checked uses
     * mask 6, onCheckedChange 48, modifier 384 and enabled 3072. Bits 1, 2, 4 and 8 of defaults
     * mark, in that order, the parameters the caller left out.
     */
    public static final void replaySwitch(final boolean checked, final Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier, boolean enabled, Composer composer, final int changed, final int defaults) {
        int $changed = changed;
        Composer $composer = composer.startRestartGroup(-784568479);
        // A defaulted parameter has its whole field set without asking the composer. Otherwise an
        // empty field is filled with the upper bit when the composer reports a new value, and with
        // the lower bit when it does not.
        if ((defaults & 1) != 0) {
            $changed |= 6;
        } else if (($changed & 6) == 0) {
            $changed |= $composer.changed(checked) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $changed |= 48;
        } else if (($changed & 48) == 0) {
            // changedInstance compares the lambda by instance rather than by equality.
            $changed |= $composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            $changed |= 384;
        } else if (($changed & 384) == 0) {
            $changed |= $composer.changed(modifier) ? 256 : 128;
        }
        // When all four fields hold their lower bit, the sum is 2 + 16 + 128 + 1024 = 1170, which
        // is the value the skip check compares against.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            $changed |= 3072;
        } else if (($changed & 3072) == 0) {
            $changed |= $composer.changed(enabled) ? 2048 : 1024;
        }
        // 1171 selects the low bits of all four fields. The body is skipped only when they equal
        // 1170 and $composer.getSkipping() is true.
        if (($changed & 1171) != 1170 || !$composer.getSkipping()) {
            // Defaults apply only inside the body: modifier becomes Modifier.Companion and enabled becomes
            // true.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-784568479, $changed, -1, "com.example.mobile.ui.compose.Switch (Switch.kt:33)");
            }
            // ($changed & 8190) keeps bits 1 to 12, the four fields, and drops bit 0. The trailing
            // 16 sets the defaults bit for the fifth parameter, which is the null passed in its
            // place.
            SwitchKt.Switch(checked, onCheckedChange, modifier, enabled, null, switchColors($composer, 0), $composer, ($changed & 8190) | 0, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // If endRestartGroup returns null, no restart callback is stored.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier and enabled are captured after the defaults were applied, but the original
            // changed and defaults are captured too, so a restart resolves the defaults again.
            final Modifier restartModifier = modifier;
            final boolean restartEnabled = enabled;
            endRestartGroup.updateScope((nextComposer, force) -> replaySwitchAlt(checked, onCheckedChange, restartModifier, restartEnabled, changed, defaults, nextComposer, force));
        }
    }

    private static final Unit replaySwitchAlt(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags adjusts the flags
        // for the repeated call.
        replaySwitch(checked, onCheckedChange, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * $changed is only forwarded to tracing.
     */
    private static final SwitchColors switchColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1602538969);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1602538969, $changed, -1, "com.example.mobile.ui.compose.switchColors (Switch.kt:45)");
        }
        CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
        // The disabled thumb colour mixes the surface colour with getOnSurfaceDisabled through ColorUtils.blendARGB at 0.38.
        // getColors is requested again for each argument.
        SwitchColors colors = ComposeInterop.switchColors(ComposeInterop.secondary(corporateTheme.getColors($composer, 6)), ComposeInterop.secondary(corporateTheme.getColors($composer, 6)), 0.0f, ColorKt.Color(ColorUtils.blendARGB(ComposeInterop.toArgb(ComposeInterop.surface(corporateTheme.getColors($composer, 6))), ComposeInterop.toArgb(ColorsKt.getOnSurfaceDisabled(corporateTheme.getColors($composer, 6), $composer, 0)), 0.38f)), ColorsKt.getOnSurfaceDisabled(corporateTheme.getColors($composer, 6), $composer, 0), 0.0f, 0, 0, 0, 0, $composer, 0, 996);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return colors;
    }
}
