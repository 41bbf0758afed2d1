package app.ui.compose;

import Xt.C_2;

import app.mutation.b0_2;

import ju.l_2;

import m0.K0_2;
import m0.W0_2;
import m0.p_2;

import y0.i_2;

import zr.a_2;

public final class CorporateSwitch {
    /**
     * Each parameter has a field in changed: checked (6), onCheckedChange (48), modifier (384),
     * enabled (3072). A set bit in defaults marks that parameter as omitted.
     */
    public static final void replaySwitch(final boolean checked, final l_2<? super Boolean, C_2> onCheckedChange, i_2 modifier, boolean enabled, m0.m_2 composer, final int changed, final int defaults) {
        int $changed = changed;
        m0.m_2 $composer = composer.h(-784568479);
        // An omitted parameter gets its whole field set, so it is never compared.
        if ((defaults & 1) != 0) {
            $changed |= 6;
        } else if (($changed & 6) == 0) {
            $changed |= $composer.a(checked) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $changed |= 48;
        } else if (($changed & 48) == 0) {
            $changed |= $composer.z(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            $changed |= 384;
        } else if (($changed & 384) == 0) {
            $changed |= $composer.R(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            $changed |= 3072;
        } else if (($changed & 3072) == 0) {
            $changed |= $composer.a(enabled) ? 2048 : 1024;
        }
        // 1171 selects the low bits of all four fields. The body is skipped only when they equal
        // 1170 and $composer.i() is true.
        if (($changed & 1171) != 1170 || !$composer.i()) {
            // Defaults apply only inside the body: modifier becomes i_2.a_5 and enabled becomes
            // true.
            if (modifierDefault != 0) {
                modifier = i_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (p_2.J()) {
                p_2.S(-784568479, $changed, -1, "com.example.mobile.ui.compose.Switch (Switch.kt:33)");
            }
            // & 8190 forwards the four fields as they are, minus bit 0.
            b0_2.a(checked, onCheckedChange, modifier, enabled, null, switchColors($composer, 0), $composer, ($changed & 8190) | 0, 16);
            if (p_2.J()) {
                p_2.R();
            }
        } else {
            $composer.H();
        }
        W0_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            // The resolved modifier and enabled are captured, but the original changed and
            // defaults are also kept, so a replay applies the same defaults again.
            final i_2 restartModifier = modifier;
            final boolean restartEnabled = enabled;
            endRestartGroup.a((nextComposer, force) -> replaySwitchAlt(checked, onCheckedChange, restartModifier, restartEnabled, changed, defaults, nextComposer, force));
        }
    }

    private static final C_2 replaySwitchAlt(boolean checked, l_2 onCheckedChange, i_2 modifier, boolean enabled, int changed, int defaults, m0.m_2 composer, int force) {
        replaySwitch(checked, onCheckedChange, modifier, enabled, composer, K0_2.a(changed | 1), defaults);
        return C_2.a;
    }

    private static final app.mutation.Z_2 switchColors(m0.m_2 $composer, int $changed) {
        $composer.S(-1602538969);
        if (p_2.J()) {
            p_2.S(-1602538969, $changed, -1, "com.example.mobile.ui.compose.switchColors (Switch.kt:45)");
        }
        j0.a0_2 switchDefaults = j0.a0_2.a;
        CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
        // The disabled thumb colour mixes n() with getOnSurfaceDisabled through a_2.j at 0.38.
        // getColors is requested again for each argument.
        app.mutation.Z_2 colors = switchDefaults.a(corporateTheme.getColors($composer, 6).l(), corporateTheme.getColors($composer, 6).l(), 0.0f, F0.x0_2.b(a_2.j(F0.x0_2.h(corporateTheme.getColors($composer, 6).n()), F0.x0_2.h(ColorsKt.getOnSurfaceDisabled(corporateTheme.getColors($composer, 6), $composer, 0)), 0.38f)), ColorsKt.getOnSurfaceDisabled(corporateTheme.getColors($composer, 6), $composer, 0), 0.0f, 0, 0, 0, 0, $composer, 0, j0.a0_2.b, 996);
        if (p_2.J()) {
            p_2.R();
        }
        $composer.M();
        return colors;
    }
}
