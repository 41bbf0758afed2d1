package app.ui.compose;

import V0.MeasurePolicy;

import X0.ComposeUiNode;

import Xt.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;

import app.mutation.ProgressIndicatorKt;

import ju.Function0;
import ju.Function2;

import ku.Intrinsics;

import m0.ComposablesKt;
import m0.Composer;
import m0.ComposerKt;
import m0.CompositionLocalMap;
import m0.RecomposeScopeImplKt;
import m0.ScopeUpdateScope;
import m0.Updater;

import q1.Dp;

import y0.Alignment;
import y0.ComposedModifierKt;
import y0.Modifier;

public final class ThrobberItemKt {
    public static final void ThrobberItem(Composer composer, final int $changed) {
        Composer currentComposer = composer.h(584806237);
        // The body is skipped only when $changed is 0 and currentComposer.i() is true; otherwise
        // it runs.
        if ($changed == 0 && currentComposer.i()) {
            currentComposer.H();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(584806237, $changed, -1, "com.example.mobile.ui.compose.ThrobberItem (ThrobberItem.kt:44)");
            }
            // 54 is 48 | 6, which sets both parameter bit fields of ThrobberBox's $changed, and
            // $default 0 means both arguments are used.
            ThrobberBox(Alignment.a.d(), n_2.f(Modifier.a_5, 0.0f, 1, null), currentComposer, 54, 0);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        // The restart lambda is registered whether the body ran or was skipped; if scope is null,
        // nothing is registered.
        ScopeUpdateScope scope = currentComposer.l();
        if (scope != null) {
            scope.a((restartComposer, flags) -> {
                return restartThrobberItem($changed, (Composer) restartComposer, ((Integer) flags).intValue());
            });
        }
    }

    public static final void ThrobberBox(final Alignment contentAlignment, Modifier modifier, Composer composer, final int $changed, final int $default) {
        int $dirty;
        Modifier modifier2;
        Intrinsics.f(contentAlignment, "contentAlignment");
        Composer currentComposer = composer.h(1024377821);
        // The low bits carry contentAlignment (2, 4 or 6) and the next field carries modifier (16,
        // 32 or 48); a set $default bit forces that field to its full value.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed;
            if (($changed & 6) == 0) {
                $dirty |= currentComposer.R(contentAlignment) ? 4 : 2;
            }
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else {
            if (($changed & 48) == 0) {
                modifier2 = modifier;
                $dirty |= currentComposer.R(modifier2) ? 32 : 16;
            } else {
                modifier2 = modifier;
            }
        }
        // 19 is 16 + 2 + 1, so the body is skipped only when both fields hold 2 and 16, bit 1 is
        // clear and currentComposer.i() is true.
        if (($dirty & 19) != 18 || !currentComposer.i()) {
            // When bit 2 of $default is set, the passed modifier is ignored and Modifier.a_5 is
            // used.
            Modifier modifier3 = ($default & 2) == 0 ? modifier2 : Modifier.a_5;
            if (ComposerKt.J()) {
                ComposerKt.S(1024377821, $dirty, -1, "com.example.mobile.ui.compose.ThrobberItem (ThrobberItem.kt:34)");
            }
            // Inlined Box layout holding a progress indicator with vertical padding
            MeasurePolicy measurePolicy = BoxKt.h(contentAlignment, false);
            int compositeKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.n();
            Modifier materializedModifier = ComposedModifierKt.e(currentComposer, modifier3);
            ComposeUiNode.Companion companion = ComposeUiNode.p;
            Function0<ComposeUiNode> nodeFactory = companion.a();
            if (currentComposer.k() == null) {
                ComposablesKt.c();
            }
            currentComposer.D();
            if (currentComposer.f()) {
                currentComposer.G(nodeFactory);
            } else {
                currentComposer.o();
            }
            Composer updaterComposer = Updater.a(currentComposer);
            Updater.b(updaterComposer, measurePolicy, companion.c());
            Updater.b(updaterComposer, localMap, companion.e());
            Function2 keyHashSetter = companion.b();
            // The key hash is written again only when updaterComposer.f() is true or the stored
            // value differs from compositeKeyHash, so an unchanged hash does not rerun
            // keyHashSetter.
            if (updaterComposer.f() || !Intrinsics.a(updaterComposer.x(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.p(Integer.valueOf(compositeKeyHash));
                updaterComposer.C(Integer.valueOf(compositeKeyHash), keyHashSetter);
            }
            Updater.b(updaterComposer, materializedModifier, companion.d());
            final BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            ProgressIndicatorKt.a(k_2.k(Modifier.a_5, 0.0f, Dp.g(8), 1, null), 0L, 0.0f, 0L, 0, currentComposer, 6, 30);
            currentComposer.r();
            if (ComposerKt.J()) {
                ComposerKt.R();
                modifier2 = modifier3;
            } else {
                modifier2 = modifier3;
            }
        } else {
            currentComposer.H();
        }
        ScopeUpdateScope scope = currentComposer.l();
        if (scope != null) {
            // Captures the modifier resolved in the body; a restart still passes $default
            // unchanged, so the same default rule applies again.
            final Modifier restartModifier = modifier2;
            scope.a((restartComposer, flags) -> {
                return restartThrobberBox(contentAlignment, restartModifier, $changed, $default, (Composer) restartComposer, ((Integer) flags).intValue());
            });
        }
    }

    private static final Unit restartThrobberBox(Alignment $contentAlignment, Modifier $modifier, int $$changed, int $$default, Composer $composer, int it) {
        // The restart sets bit 1 of the original $changed before it goes through
        // RecomposeScopeImplKt.a.
        ThrobberBox($contentAlignment, $modifier, $composer, RecomposeScopeImplKt.a($$changed | 1), $$default);
        return Unit.a;
    }

    private static final Unit restartThrobberItem(int $$changed, Composer $composer, int it) {
        ThrobberItem($composer, RecomposeScopeImplKt.a($$changed | 1));
        return Unit.a;
    }
}
