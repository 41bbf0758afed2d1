/*
 * Emits a Box layout node around the radio button's caller content. It builds a padding modifier
 * and a top-start box measure policy, creates or reuses the node, and sets its measure policy,
 * composition locals, key hash and modifier. It then runs the stored content with BoxScopeInstance
 * and closes the node. RadioButtonLayout constructs it with its own content parameter and
 * remembers it as a composable lambda under the body1 text style and the chosen content alpha.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Places the radio button's content in a padded box next to the icon.
 */
final class RadioButtonContent implements Function2 {
    /**
     * Caller content, run once per composition of this lambda, between node setup and endNode.
     */
    final Function3<BoxScope, Composer, Integer, Unit> $content;

    RadioButtonContent(Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content) {
        this.$content = (Function3<BoxScope, Composer, Integer, Unit>) content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridges the untyped Function2 entry to the typed overload below; changed arrives boxed,
        // so it is unwrapped as a Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // (changed & 3) == 2 means the force bit (bit 0) is clear and bit 1 is set; only then, and
        // only if the composer allows skipping, the box is left as it was.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1350253245, changed, -1, "com.example.mobile.ui.compose.RadioButton.<anonymous>.<anonymous>.<anonymous> (RadioButton.kt:64)");
            }
            // An empty Modifier passed through ComposeInterop.padding twice, first with the values
            // 0 and 6, then with 12, 0, 0, 0.
            Modifier boxModifier = ComposeInterop.padding(ComposeInterop.padding(Modifier.Companion, 0.0f, 6.0f), 12.0f, 0.0f, 0.0f, 0.0f);
            Function3<BoxScope, Composer, Integer, Unit> boxContent = this.$content;
            // Children are aligned to the top start, and minimum constraints are not forced onto
            // them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // A layout node can only be emitted when the composer has an applier, so a missing one
            // is reported before any node call.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Paired with endNode at the end of this branch; a fresh node is built only while
            // inserting, otherwise the existing one is reused in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeInterop.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on first insertion or when it differs from
            // the remembered value, so unchanged recompositions make no setter call.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
            // 6 marks the BoxScope argument as static; because content runs before endNode, the
            // layouts it emits become children of this box.
            boxContent.invoke(BoxScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
