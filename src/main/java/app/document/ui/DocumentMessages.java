package app.document.ui;

import app.resource.ids.Dimens;

import T.e_2;

import Xt.C_2;

import a1.f_2;

import androidx.compose.foundation.layout.k_2;

import e1.T_2;

import app.mutation.k0_2;

import ku.p_2;

import m0.K0_2;
import m0.W0_2;
import m0.m_2;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;

public final class DocumentMessages {
    /**
     * Shows text on an error-coloured container. When bit 1 of defaults is set, modifier is
     * replaced below, and that replacement is also what the restart lambda captures.
     */
    public static final void ErrorMessage(String text, y0.i_2 modifier, m_2 parentComposer, int changed, int defaults) {
        y0.i_2 currentModifier;
        p_2.f(text, "text");
        m_2 composer = parentComposer.h(-1304978640);
        // Each parameter has a 3-bit slot in dirty: text uses mask 6 and modifier uses mask 48. A
        // slot reads 4 or 32 when R returns true, 2 or 16 when it returns false, and 6 or 48 when
        // the parameter is defaulted.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composer.R(text) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composer.R(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Skip when nothing changed since the last composition.
        if ((dirty & 19) != 18 || !composer.i()) {
            if ((defaults & 2) != 0) {
                currentModifier = y0.i_2.a_5;
            }
            if (m0.p_2.J()) {
                m0.p_2.S(-1304978640, dirty, -1, "com.example.mobile.presentation.component.compose.document.ErrorMessage (GlobalMessage.kt:37)");
            }
            CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            // The corner shape is built twice with equal arguments: the first two corners at
            // Dimens.cornerRadius, the other two at 0. This keeps both wrapping calls on one
            // outline. dirty & 14 passes text's slot to k0_2.b.
            k0_2.b(text, k_2.i(e_2.f(androidx.compose.foundation.b_2.a(currentModifier, ColorsKt.getErrorContainer(corporateTheme.getColors(composer, themeStable), composer, 0), b0.h_2.e(f_2.b(Dimens.cornerRadius, composer, 0), f_2.b(Dimens.cornerRadius, composer, 0), 0.0f, 0.0f, 12, null)), q1.h_2.g(1), corporateTheme.getColors(composer, themeStable).getError(), b0.h_2.e(f_2.b(Dimens.cornerRadius, composer, 0), f_2.b(Dimens.cornerRadius, composer, 0), 0.0f, 0.0f, 12, null)), q1.h_2.g(16)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, T_2.c(corporateTheme.getTypography(composer, themeStable).getMessageStyle(), corporateTheme.getColors(composer, themeStable).getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, dirty & 14, 0, 65532);
            if (m0.p_2.J()) {
                m0.p_2.R();
            }
        } else {
            composer.H();
        }
        W0_2 scope = composer.l();
        if (scope != null) {
            final y0.i_2 capturedModifier = currentModifier;
            // Re-runs ErrorMessage with the same text, modifier and defaults, with bit 0 of
            // changed set.
            scope.a(new ju.p_2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return DocumentMessages.restartErrorMessage(text, capturedModifier, changed, defaults, (m_2) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final C_2 restartErrorMessage(String text, y0.i_2 modifier, int changed, int defaults, m_2 composer, int force) {
        ErrorMessage(text, modifier, composer, K0_2.a(changed | 1), defaults);
        return C_2.a;
    }
}
