package app.document.ui;

import V0.H_2;

import X.a_2;
import X.c_2;
import X.f_2;
import X.s_2;
import X.u_2;
import X.v_2;

import X0.g_2;

import Xt.C_2;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;

import app.mutation.k0_2;

import ku.p_2;

import m0.B1_2;
import m0.K0_2;
import m0.W0_2;
import m0.j_2;
import m0.m_2;
import m0.y_2;

import app.ui.compose.Spacer;

public final class RowDocumentComponents {
    /**
     * Shows up to two label/value columns side by side in a row that fills the width. A column
     * appears only when its own value is non-empty, so one side can be shown alone. Defaults bits
     * 32 and 64 give each style the theme values.
     */
    public static final void RowDocumentDoubleValue(String leftLabel, String leftValue, String rightLabel, String rightValue, y0.i_2 modifier, RowDocumentValueStyle rowDocumentValueStyle, RowDocumentValueStyle rowDocumentValueStyle2, m_2 parentComposer, int changed, int defaults) {
        int dirty;
        int dirtyFlags;
        y0.i_2 currentModifier;
        y0.i_2 resolvedModifier;
        p_2.f(leftLabel, "leftLabel");
        p_2.f(rightLabel, "rightLabel");
        m_2 composer = parentComposer.h(-2013336995);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.R(leftLabel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.R(leftValue) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.R(rightLabel) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.R(rightValue) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            dirtyFlags = dirty;
            currentModifier = modifier;
        } else if ((changed & 24576) == 0) {
            dirtyFlags = (composer.R(modifier) ? 16384 : 8192) | dirty;
            currentModifier = modifier;
        } else {
            dirtyFlags = dirty;
            currentModifier = modifier;
        }
        if ((196608 & changed) == 0) {
            // The style slots sit at bits 16-18 and 19-21. A defaulted style always records 65536
            // or 524288, whatever its value.
            dirtyFlags |= (defaults & 32) != 0 ? 65536 : composer.R(rowDocumentValueStyle) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirtyFlags |= (defaults & 64) != 0 ? 524288 : composer.R(rowDocumentValueStyle2) ? 1048576 : 524288;
        }
        // Skip when nothing changed since the last composition.
        if ((599187 & dirtyFlags) != 599186 || !composer.i()) {
            composer.A();
            // With bit 0 of changed set and L() false, the passed styles and modifier are kept as
            // they are. Only the defaulted style slots are cleared.
            if ((changed & 1) != 0 && !composer.L()) {
                composer.H();
                if ((defaults & 32) != 0) {
                    // -458753 is ~(14 << 15), which clears all three bits of the first style slot.
                    dirtyFlags &= -458753;
                }
                if ((defaults & 64) != 0) {
                    // -3670017 is ~(14 << 18), which clears the second style slot in the same way.
                    dirtyFlags &= -3670017;
                }
                resolvedModifier = currentModifier;
            } else {
                if ((defaults & 16) != 0) {
                    currentModifier = y0.i_2.a_5;
                }
                if ((defaults & 32) != 0) {
                    // Defaults 3 takes both label and value styles from the theme. Each side
                    // fetches its own instance.
                    rowDocumentValueStyle = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(null, null, composer, 384, 3);
                    dirtyFlags &= -458753;
                }
                if ((defaults & 64) != 0) {
                    rowDocumentValueStyle2 = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(null, null, composer, 384, 3);
                    dirtyFlags &= -3670017;
                }
                resolvedModifier = currentModifier;
            }
            composer.s();
            if (m0.p_2.J()) {
                m0.p_2.S(-2013336995, dirtyFlags, -1, "com.example.mobile.presentation.component.compose.document.RowDocumentDoubleValue (RowDocumentValue.kt:74)");
            }
            // Nothing is shown when both values are empty.
            if ((leftValue == null || leftValue.length() == 0) && (rightValue == null || rightValue.length() == 0)) {
                if (m0.p_2.J()) {
                    m0.p_2.R();
                }
                W0_2 scope = composer.l();
                if (scope != null) {
                    final RowDocumentValueStyle rowDocumentValueStyle3 = rowDocumentValueStyle;
                    final RowDocumentValueStyle rowDocumentValueStyle4 = rowDocumentValueStyle2;
                    final y0.i_2 capturedModifier = resolvedModifier;
                    scope.a(new ju.p_2() {
                        @Override
                        public final Object invoke(Object nextComposer, Object force) {
                            return RowDocumentComponents.restartRowDocumentDoubleValue(leftLabel, leftValue, rightLabel, rightValue, capturedModifier, rowDocumentValueStyle3, rowDocumentValueStyle4, changed, defaults, (m_2) nextComposer, ((Integer) force).intValue());
                        }
                    });
                    return;
                }
                return;
            }
            y0.i_2 fillModifier = n_2.f(resolvedModifier, 0.0f, 1, null);
            a_2 arrangement = a_2.a;
            a_2.e_2 rowArrangement = arrangement.d();
            y0.c_2.a_2 alignments = y0.c_2.a;
            H_2 rowPolicy = s_2.b(rowArrangement, alignments.k(), composer, 0);
            int compositeKeyHash = j_2.a(composer, 0);
            y_2 localMap = composer.n();
            y0.i_2 materialized = y0.h_2.e(composer, fillModifier);
            g_2.a_2 uiNode = g_2.p;
            ju.a_2<g_2> constructor = uiNode.a();
            if (composer.k() == null) {
                j_2.c();
            }
            composer.D();
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.o();
            }
            m_2 updater = B1_2.a(composer);
            B1_2.b(updater, rowPolicy, uiNode.c());
            B1_2.b(updater, localMap, uiNode.e());
            ju.p_2 setKeyHash = uiNode.b();
            // The key hash is written only when f() is true or the stored value differs from
            // compositeKeyHash. An unchanged hash causes no second write.
            if (updater.f() || !p_2.a(updater.x(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.C(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            B1_2.b(updater, materialized, uiNode.d());
            v_2 rowScope = v_2.a;
            // This S/M pair wraps the optional left column on every pass, whether or not that
            // column is emitted.
            composer.S(-374066532);
            if (leftValue != null && leftValue.length() != 0) {
                // Only the left column passes the 16 value through k_2.m. Apart from that, both
                // columns are built with the same 1.0f argument.
                y0.i_2 leftModifier = k_2.m(u_2.b(rowScope, y0.i_2.a_5, 1.0f, false, 2, null), 0.0f, 0.0f, q1.h_2.g(16), 0.0f, 11, null);
                a_2.e_2 columnArrangement = arrangement.e();
                H_2 leftPolicy = c_2.a(columnArrangement, alignments.j(), composer, 0);
                int leftKeyHash = j_2.a(composer, 0);
                y_2 leftLocalMap = composer.n();
                y0.i_2 leftMaterialized = y0.h_2.e(composer, leftModifier);
                ju.a_2<g_2> leftConstructor = uiNode.a();
                if (composer.k() == null) {
                    j_2.c();
                }
                composer.D();
                if (composer.f()) {
                    composer.G(leftConstructor);
                } else {
                    composer.o();
                }
                m_2 leftUpdater = B1_2.a(composer);
                B1_2.b(leftUpdater, leftPolicy, uiNode.c());
                B1_2.b(leftUpdater, leftLocalMap, uiNode.e());
                ju.p_2 setLeftKeyHash = uiNode.b();
                if (leftUpdater.f() || !p_2.a(leftUpdater.x(), Integer.valueOf(leftKeyHash))) {
                    leftUpdater.p(Integer.valueOf(leftKeyHash));
                    leftUpdater.C(Integer.valueOf(leftKeyHash), setLeftKeyHash);
                }
                B1_2.b(leftUpdater, leftMaterialized, uiNode.d());
                f_2 columnScope = f_2.a;
                // dirtyFlags & 14 is leftLabel's slot. The value call below shifts by 3 to move
                // leftValue's slot from bits 4-6 down to bits 1-3.
                k0_2.b(leftLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle.getLabelStyle(), composer, dirtyFlags & 14, 0, 65534);
                // A spacer of 2 separates label from value, the same as in the right column and in
                // RowDocumentValue.
                Spacer.Spacer(0.0f, q1.h_2.g(2), composer, 48, 1);
                k0_2.b(leftValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle.getValueStyle(), composer, (dirtyFlags >> 3) & 14, 0, 65534);
                composer.r();
            }
            composer.M();
            composer.S(-374049737);
            if (rightValue != null && rightValue.length() != 0) {
                y0.i_2 rightModifier = u_2.b(rowScope, y0.i_2.a_5, 1.0f, false, 2, null);
                H_2 rightPolicy = c_2.a(arrangement.e(), alignments.j(), composer, 0);
                int rightKeyHash = j_2.a(composer, 0);
                y_2 rightLocalMap = composer.n();
                y0.i_2 rightMaterialized = y0.h_2.e(composer, rightModifier);
                ju.a_2<g_2> rightConstructor = uiNode.a();
                if (composer.k() == null) {
                    j_2.c();
                }
                composer.D();
                if (composer.f()) {
                    composer.G(rightConstructor);
                } else {
                    composer.o();
                }
                m_2 rightUpdater = B1_2.a(composer);
                B1_2.b(rightUpdater, rightPolicy, uiNode.c());
                B1_2.b(rightUpdater, rightLocalMap, uiNode.e());
                ju.p_2 setRightKeyHash = uiNode.b();
                if (rightUpdater.f() || !p_2.a(rightUpdater.x(), Integer.valueOf(rightKeyHash))) {
                    rightUpdater.p(Integer.valueOf(rightKeyHash));
                    rightUpdater.C(Integer.valueOf(rightKeyHash), setRightKeyHash);
                }
                B1_2.b(rightUpdater, rightMaterialized, uiNode.d());
                f_2 rightColumnScope = f_2.a;
                // rightLabel sits in bits 7-9 and rightValue in bits 10-12. Shifts of 6 and 9
                // bring each down to bits 1-3 for k0_2.b.
                k0_2.b(rightLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle2.getLabelStyle(), composer, (dirtyFlags >> 6) & 14, 0, 65534);
                Spacer.Spacer(0.0f, q1.h_2.g(2), composer, 48, 1);
                k0_2.b(rightValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle2.getValueStyle(), composer, (dirtyFlags >> 9) & 14, 0, 65534);
                composer.r();
            }
            composer.M();
            // Closes the row opened by the first D call. Each inner column closes its own node
            // with r().
            composer.r();
            if (m0.p_2.J()) {
                m0.p_2.R();
            }
        } else {
            composer.H();
            resolvedModifier = currentModifier;
        }
        W0_2 endScope = composer.l();
        // Re-runs with the resolved modifier and styles, together with the unchanged defaults mask
        // and bit 0 of changed set.
        if (endScope != null) {
            final RowDocumentValueStyle rowDocumentValueStyle5 = rowDocumentValueStyle;
            final RowDocumentValueStyle rowDocumentValueStyle6 = rowDocumentValueStyle2;
            final y0.i_2 finalModifier = resolvedModifier;
            endScope.a(new ju.p_2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return RowDocumentComponents.restartRowDocumentDoubleValueScope(leftLabel, leftValue, rightLabel, rightValue, finalModifier, rowDocumentValueStyle5, rowDocumentValueStyle6, changed, defaults, (m_2) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * This helper and the one below are identical. Both set bit 0 of changed and return C_2.a.
     */
    private static final C_2 restartRowDocumentDoubleValue(String leftLabel, String leftValue, String rightLabel, String rightValue, y0.i_2 modifier, RowDocumentValueStyle leftStyle, RowDocumentValueStyle rightStyle, int changed, int defaults, m_2 composer, int force) {
        RowDocumentDoubleValue(leftLabel, leftValue, rightLabel, rightValue, modifier, leftStyle, rightStyle, composer, K0_2.a(changed | 1), defaults);
        return C_2.a;
    }

    private static final C_2 restartRowDocumentDoubleValueScope(String leftLabel, String leftValue, String rightLabel, String rightValue, y0.i_2 modifier, RowDocumentValueStyle leftStyle, RowDocumentValueStyle rightStyle, int changed, int defaults, m_2 composer, int force) {
        RowDocumentDoubleValue(leftLabel, leftValue, rightLabel, rightValue, modifier, leftStyle, rightStyle, composer, K0_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Shows a label above a value in a column that fills the width. When defaults bit 8 is set,
     * the style comes from the theme.
     */
    public static final void RowDocumentValue(String label, final String value, y0.i_2 modifier, final RowDocumentValueStyle rowDocumentValueStyle, m_2 parentComposer, int changed, int defaults) {
        int dirty;
        int dirtyFlags;
        y0.i_2 currentModifier;
        RowDocumentValueStyle rowDocumentValueStyle2;
        y0.i_2 resolvedModifier;
        RowDocumentValueStyle rowDocumentValueStyle3;
        p_2.f(label, "label");
        m_2 composer = parentComposer.h(742127639);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.R(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.R(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            dirtyFlags = dirty;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            dirtyFlags = (composer.R(modifier) ? 256 : 128) | dirty;
            currentModifier = modifier;
        } else {
            dirtyFlags = dirty;
            currentModifier = modifier;
        }
        // The style slot sits at bits 10-12. A defaulted style records 1024 whatever its value.
        if ((changed & 3072) == 0) {
            rowDocumentValueStyle2 = rowDocumentValueStyle;
            dirtyFlags |= (defaults & 8) != 0 ? 1024 : composer.R(rowDocumentValueStyle2) ? 2048 : 1024;
        } else {
            rowDocumentValueStyle2 = rowDocumentValueStyle;
        }
        // Skip when nothing changed since the last composition.
        if ((dirtyFlags & 1171) != 1170 || !composer.i()) {
            composer.A();
            if ((changed & 1) != 0 && !composer.L()) {
                composer.H();
                if ((defaults & 8) != 0) {
                    // -7169 is ~(14 << 9), which clears the style slot when the style comes from
                    // defaults.
                    dirtyFlags &= -7169;
                }
                resolvedModifier = currentModifier;
                rowDocumentValueStyle3 = rowDocumentValueStyle2;
            } else {
                if ((defaults & 4) != 0) {
                    currentModifier = y0.i_2.a_5;
                }
                if ((defaults & 8) != 0) {
                    rowDocumentValueStyle2 = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(null, null, composer, 384, 3);
                    dirtyFlags &= -7169;
                }
                resolvedModifier = currentModifier;
                rowDocumentValueStyle3 = rowDocumentValueStyle2;
            }
            composer.s();
            if (m0.p_2.J()) {
                m0.p_2.S(742127639, dirtyFlags, -1, "com.example.mobile.presentation.component.compose.document.RowDocumentValue (RowDocumentValue.kt:44)");
            }
            // Nothing is shown without a value.
            if (value == null || value.length() == 0) {
                if (m0.p_2.J()) {
                    m0.p_2.R();
                }
                W0_2 scope = composer.l();
                if (scope != null) {
                    final RowDocumentValueStyle rowDocumentValueStyle4 = rowDocumentValueStyle3;
                    final y0.i_2 capturedModifier = resolvedModifier;
                    scope.a(new ju.p_2() {
                        @Override
                        public final Object invoke(Object nextComposer, Object force) {
                            return RowDocumentComponents.restartRowDocumentValue(label, value, capturedModifier, rowDocumentValueStyle4, changed, defaults, (m_2) nextComposer, ((Integer) force).intValue());
                        }
                    });
                    return;
                }
                return;
            }
            y0.i_2 fillModifier = n_2.f(resolvedModifier, 0.0f, 1, null);
            H_2 columnPolicy = c_2.a(a_2.a.e(), y0.c_2.a.j(), composer, 0);
            int compositeKeyHash = j_2.a(composer, 0);
            y_2 localMap = composer.n();
            y0.i_2 materialized = y0.h_2.e(composer, fillModifier);
            g_2.a_2 uiNode = g_2.p;
            ju.a_2<g_2> constructor = uiNode.a();
            if (composer.k() == null) {
                j_2.c();
            }
            composer.D();
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.o();
            }
            m_2 updater = B1_2.a(composer);
            B1_2.b(updater, columnPolicy, uiNode.c());
            B1_2.b(updater, localMap, uiNode.e());
            ju.p_2 setKeyHash = uiNode.b();
            if (updater.f() || !p_2.a(updater.x(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.C(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            B1_2.b(updater, materialized, uiNode.d());
            f_2 columnScope = f_2.a;
            // dirtyFlags & 14 is label's slot. The value call shifts by 3 to move value's slot
            // from bits 4-6 down to bits 1-3.
            k0_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle3.getLabelStyle(), composer, dirtyFlags & 14, 0, 65534);
            Spacer.Spacer(0.0f, q1.h_2.g(2), composer, 48, 1);
            k0_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle3.getValueStyle(), composer, (dirtyFlags >> 3) & 14, 0, 65534);
            composer.r();
            if (m0.p_2.J()) {
                m0.p_2.R();
            }
        } else {
            composer.H();
            resolvedModifier = currentModifier;
        }
        W0_2 endScope = composer.l();
        if (endScope != null) {
            // After defaults are resolved, rowDocumentValueStyle2 holds the theme style, so the
            // restart receives it as an explicit argument.
            final RowDocumentValueStyle rowDocumentValueStyle5 = rowDocumentValueStyle2;
            final y0.i_2 finalModifier = resolvedModifier;
            endScope.a(new ju.p_2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return RowDocumentComponents.restartRowDocumentValueScope(label, value, finalModifier, rowDocumentValueStyle5, changed, defaults, (m_2) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final C_2 restartRowDocumentValue(String label, String value, y0.i_2 modifier, RowDocumentValueStyle style, int changed, int defaults, m_2 composer, int force) {
        RowDocumentValue(label, value, modifier, style, composer, K0_2.a(changed | 1), defaults);
        return C_2.a;
    }

    private static final C_2 restartRowDocumentValueScope(String label, String value, y0.i_2 modifier, RowDocumentValueStyle style, int changed, int defaults, m_2 composer, int force) {
        RowDocumentValue(label, value, modifier, style, composer, K0_2.a(changed | 1), defaults);
        return C_2.a;
    }
}
