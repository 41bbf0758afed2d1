/*
 * ThrobberItem places a ThrobberBox centred across the full width, and ThrobberBox lays out one
 * Box node whose only child is a CircularProgressIndicator. Each function opens a restart group
 * with a fixed key, skips its body when the flags and composer allow, and closes the group on both
 * paths. The scope returned at the end gets a lambda that calls the function again with the same
 * arguments and bit 1 of $changed set, which makes the body run on that call.
 */
package app.ui.compose;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ThrobberItemKt {
    public static final void ThrobberItem(Composer composer, final int $changed) {
        Composer currentComposer = composer.startRestartGroup(584806237);
        // The body is skipped only when $changed is 0 and currentComposer.getSkipping() is true; otherwise
        // it runs.
        if ($changed == 0 && currentComposer.getSkipping()) {
            // Skipping leaves the content from the last composition in place and moves the
            // composer past this group.
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(584806237, $changed, -1, "com.example.mobile.ui.compose.ThrobberItem (ThrobberItem.kt:44)");
            }
            // $changed 54 is 48 + 6, which marks both arguments as fixed, so ThrobberBox calls
            // changed() on neither. Then 54 & 19 = 18, so ThrobberBox skips whenever the composer
            // is skipping. $default 0 keeps both passed arguments.
            ThrobberBox(Alignment.Companion.getCenter(), SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), currentComposer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, flags) -> {
                return restartThrobberItem($changed, (Composer) restartComposer, ((Integer) flags).intValue());
            });
        }
    }

    /**
     * In $changed and $dirty, the values 2, 4 and 6 describe contentAlignment and 16, 32 and 48
     * describe modifier; in $default, value 1 marks contentAlignment as defaulted and 2 marks
     * modifier.
     */
    public static final void ThrobberBox(final Alignment contentAlignment, Modifier modifier, Composer composer, final int $changed, final int $default) {
        int $dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(contentAlignment, "contentAlignment");
        Composer currentComposer = composer.startRestartGroup(1024377821);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed;
            if (($changed & 6) == 0) {
                // The composer compares the value only when the caller left the field at 0, giving
                // 4 if it changed since the last composition and 2 if not. For example, $changed 0
                // with an unchanged alignment gives $dirty 2.
                $dirty |= currentComposer.changed(contentAlignment) ? 4 : 2;
            }
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else {
            // Same rule for modifier: 32 when changed, 16 when not, and a 48 already in $changed
            // is kept without a comparison.
            if (($changed & 48) == 0) {
                modifier2 = modifier;
                $dirty |= currentComposer.changed(modifier2) ? 32 : 16;
            } else {
                modifier2 = modifier;
            }
        }
        // 19 is 16 + 2 + 1, so the body is skipped only when both fields hold 2 and 16, bit 1 is
        // clear and currentComposer.getSkipping() is true.
        if (($dirty & 19) != 18 || !currentComposer.getSkipping()) {
            // When bit 2 of $default is set, the passed modifier is ignored and Modifier.Companion is
            // used.
            Modifier modifier3 = ($default & 2) == 0 ? modifier2 : Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1024377821, $dirty, -1, "com.example.mobile.ui.compose.ThrobberItem (ThrobberItem.kt:34)");
            }
            // Inlined Box layout holding a progress indicator with vertical padding
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, modifier3);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
            // A null applier aborts through invalidApplier before any node is created.
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode pairs with endNode below. While inserting, a new node is built
            // from nodeFactory; otherwise the node already at this position is reused.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            Composer updaterComposer = currentComposer;
            // Measure policy, composition locals, key hash and modifier are written after
            // createNode or useNode because they target the current node.
            ComposeInterop.updaterSet(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updaterComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = companion.getSetCompositeKeyHash();
            // The key hash is written again only when updaterComposer.getInserting() is true or the stored
            // value differs from compositeKeyHash, so an unchanged hash does not rerun
            // keyHashSetter.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), keyHashSetter);
            }
            ComposeInterop.updaterSet(updaterComposer, materializedModifier, companion.getSetModifier());
            final BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Emitted between startReusableNode and endNode, so the indicator becomes the Box
            // node's only child.
            ComposeInterop.CircularProgressIndicator(ComposeInterop.padding(Modifier.Companion, 0.0f, 8.0f), 0L, 0.0f, 0L, 0, currentComposer, 6, 30);
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both trace branches store modifier3, so when value 2 of $default is set the
                // restart lambda receives Modifier.Companion.
                modifier2 = modifier3;
            } else {
                modifier2 = modifier3;
            }
        } else {
            // On the skip path, modifier2 still holds the passed modifier.
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Copied to a final local so the lambda can capture it.
            final Modifier restartModifier = modifier2;
            scope.updateScope((restartComposer, flags) -> {
                return restartThrobberBox(contentAlignment, restartModifier, $changed, $default, (Composer) restartComposer, ((Integer) flags).intValue());
            });
        }
    }

    private static final Unit restartThrobberBox(Alignment $contentAlignment, Modifier $modifier, int $$changed, int $$default, Composer $composer, int it) {
        // $default is passed unchanged, so a defaulted modifier is again replaced by
        // Modifier.Companion on restart.
        ThrobberBox($contentAlignment, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    private static final Unit restartThrobberItem(int $$changed, Composer $composer, int it) {
        ThrobberItem($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
