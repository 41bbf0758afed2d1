package app.ui.compose;

import Xt.C_2;

import app.mutation.c0_2;
import app.mutation.d0_2;
import app.mutation.l0_2;

import ju.p_2;

import m0.G0_2;
import m0.H0_2;
import m0.K0_2;
import m0.W0_2;

import q1.h_2;

/**
 * Stateless singleton reached through INSTANCE; the private constructor keeps it the only
 * instance.
 */
public final class CorporateTextFieldDefaults {

    public static final CorporateTextFieldDefaults INSTANCE = new CorporateTextFieldDefaults();

    private CorporateTextFieldDefaults() {
    }

    /**
     * Computed once at class load by passing 1.3 through h_2.g; getLabelSpacing returns this same
     * value every time.
     */
    private static final float LabelSpacing = h_2.g((float) 1.3d);

    public final float getLabelSpacing() {
        return LabelSpacing;
    }

    // Recomposes the provider when its restart group is invalidated.
    private static final C_2 replayLabelContent(CorporateTextFieldDefaults defaults, p_2 content, int $changed, m0.m_2 $composer, int $force) {
        defaults.LabelTextStyleProvider(content, $composer, K0_2.a($changed | 1));
        return C_2.a;
    }

    private static final C_2 replayLabelContentAlt(CorporateTextFieldDefaults defaults, p_2 content, int $changed, m0.m_2 $composer, int $force) {
        defaults.LabelTextStyleProvider(content, $composer, K0_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * content must be non-null, since the check below throws otherwise. The group opened with
     * composer.h(1057987104) has a restart callback registered on every exit.
     */
    public final void LabelTextStyleProvider(p_2<? super m0.m_2, ? super Integer, C_2> content, m0.m_2 $composer, final int $changed) {
        int $dirty;
        ku.p_2.f(content, "content");
        m0.m_2 composer = $composer.h(1057987104);
        // If the caller left the low field (mask 6) empty, it is filled from composer.z(content):
        // 4 when true, 2 when false. Otherwise the caller's bits are used as they are.
        if (($changed & 6) == 0) {
            $dirty = (composer.z(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when the low two bits read 2 and composer.i() is true; that
        // path calls composer.H() instead.
        if (($dirty & 3) != 2 || !composer.i()) {
            if (m0.p_2.J()) {
                m0.p_2.S(1057987104, $dirty, -1, "com.example.mobile.ui.compose.CorporateTextFieldDefaults.LabelTextStyleProvider (TextFieldDefaults.kt:56)");
            }
            G0_2<l0_2> typography = TypographyLocalHolder.INSTANCE.getTypography();
            composer.S(-981559188);
            // With no typography, content is invoked with only its own bits ($dirty & 14). This
            // path returns early, so it must register its own restart callback; the one further
            // down is never reached from here.
            if (typography == null) {
                content.invoke(composer, Integer.valueOf($dirty & 14));
                // Closes the group opened by S(-981559188). Both branches call M() so the groups
                // stay balanced.
                composer.M();
                if (m0.p_2.J()) {
                    m0.p_2.R();
                }
                W0_2 endRestartGroup = composer.l();
                if (endRestartGroup != null) {
                    endRestartGroup.a((nextComposer, force) -> replayLabelContent(this, content, $changed, nextComposer, force));
                }
                return;
            } else {
                composer.M();
                app.mutation.J_2 theme = app.mutation.J_2.a;
                int stable = app.mutation.J_2.b;
                // ($dirty << 3) & 112 moves content's field up one slot because content is the
                // second argument here; for example, $dirty 4 becomes 32.
                m0.x_2.a(typography.d(l0_2.b(theme.c(composer, stable), null, null, null, null, null, null, theme.c(composer, stable).c(), null, null, null, null, null, null, 8127, null)), content, composer, (($dirty << 3) & 112) | H0_2.i);
                if (m0.p_2.J()) {
                    m0.p_2.R();
                }
            }
        } else {
            composer.H();
        }
        W0_2 endRestartGroup = composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, force) -> replayLabelContentAlt(this, content, $changed, nextComposer, force));
        }
    }

    /**
     * The group opened here is closed by M() just before the return; any new exit must pass
     * through both.
     */
    public final c0_2 outlinedTextFieldColors(m0.m_2 $composer, int $changed) {
        $composer.S(-1588373876);
        if (m0.p_2.J()) {
            m0.p_2.S(-1588373876, $changed, -1, "com.example.mobile.ui.compose.CorporateTextFieldDefaults.outlinedTextFieldColors (TextFieldDefaults.kt:40)");
        }
        d0_2 colors = d0_2.a;
        CorporateTheme theme = CorporateTheme.INSTANCE;
        long OutlineTyping = ColorsKt.getOutlineTyping(theme.getColors($composer, 6), $composer, 0);
        // OutlineTyping2 holds the same colour as OutlineTyping, but it is only used after passing
        // through F0.v0_2.k with contentAlpha.c.
        long OutlineTyping2 = ColorsKt.getOutlineTyping(theme.getColors($composer, 6), $composer, 0);
        j0.m_2 contentAlpha = j0.m_2.a;
        int alphaStable = j0.m_2.b;
        long OutlineTypingAlpha = F0.v0_2.k(OutlineTyping2, contentAlpha.c($composer, alphaStable), 0.0f, 0.0f, 0.0f, 14, null);
        long OutlineTypingAlpha2 = F0.v0_2.k(ColorsKt.getOutlineTyping(theme.getColors($composer, 6), $composer, 0), contentAlpha.c($composer, alphaStable), 0.0f, 0.0f, 0.0f, 14, null);
        // Arguments are positional, so moving one changes the colour slot it fills. The 0L entries
        // and the trailing integers are passed as they are.
        c0_2 textFieldColors = colors.f(0L, 0L, 0L, OutlineTyping, 0L, OutlineTypingAlpha, 0L, F0.v0_2.k(ColorsKt.getOutlineTyping(theme.getColors($composer, 6), $composer, 0), AlphaKt.getDisabled(contentAlpha), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, 0L, 0L, 0L, 0L, 0L, OutlineTypingAlpha2, 0L, 0L, 0L, 0L, 0L, $composer, 0, 0, 48, 2064215);
        if (m0.p_2.J()) {
            m0.p_2.R();
        }
        $composer.M();
        return textFieldColors;
    }
}
