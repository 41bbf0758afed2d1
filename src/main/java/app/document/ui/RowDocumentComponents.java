/*
 * Lays out document fields as a label stacked over its value. RowDocumentValue draws one such
 * column across the full width, and RowDocumentDoubleValue places up to two of them side by side
 * in a row, weighted equally. Both draw nothing when their value text is null or empty. They
 * replace an omitted modifier with Modifier.Companion and an omitted style with
 * RowDocumentValueDefaults.rowDocumentStyle, and record per-argument change state in a bitmask so
 * an unchanged call can be skipped. Each registers a restart lambda that calls the function again
 * with its resolved arguments and bit 0 of changed set.
 */
package app.document.ui;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.ui.compose.Spacer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class RowDocumentComponents {
    /**
     * leftLabel and rightLabel must be non-null, while leftValue and rightValue may be null and
     * then count as empty. In defaults, 16 omits the modifier and 32 and 64 omit the two styles;
     * 1, 2, 4 and 8 only mark the four strings in the change mask. Example: leftValue "A" with
     * rightValue null yields a row holding just the left column, which then takes the whole width.
     */
    public static final void RowDocumentDoubleValue(String leftLabel, String leftValue, String rightLabel, String rightValue, Modifier modifier, RowDocumentValueStyle rowDocumentValueStyle, RowDocumentValueStyle rowDocumentValueStyle2, Composer parentComposer, int changed, int defaults) {
        int dirty;
        int dirtyFlags;
        Modifier currentModifier;
        Modifier resolvedModifier;
        Intrinsics.checkNotNullParameter(leftLabel, "leftLabel");
        Intrinsics.checkNotNullParameter(rightLabel, "rightLabel");
        Composer composer = parentComposer.startRestartGroup(-2013336995);
        // Each argument takes the next 3-bit slot of dirty, starting at bit 1: leftLabel 6,
        // leftValue 48, rightLabel 384, rightValue 3072, modifier 24576, then the two styles at
        // 196608 and 1572864. A slot the caller already filled in changed is kept as it is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(leftLabel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(leftValue) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(rightLabel) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(rightValue) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            dirtyFlags = dirty;
            currentModifier = modifier;
        } else if ((changed & 24576) == 0) {
            dirtyFlags = (composer.changed(modifier) ? 16384 : 8192) | dirty;
            currentModifier = modifier;
        } else {
            dirtyFlags = dirty;
            currentModifier = modifier;
        }
        // Unlike the other arguments, an omitted style reads only its 'unchanged' value (65536, or
        // 524288 for the second style) rather than the full slot, and composer.changed is not
        // asked about it. A passed style is compared through RowDocumentValueStyle.equals.
        if ((196608 & changed) == 0) {
            dirtyFlags |= (defaults & 32) != 0 ? 65536 : composer.changed(rowDocumentValueStyle) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirtyFlags |= (defaults & 64) != 0 ? 524288 : composer.changed(rowDocumentValueStyle2) ? 1048576 : 524288;
        }
        // Skip when nothing changed since the last composition.
        if ((599187 & dirtyFlags) != 599186 || !composer.getSkipping()) {
            // 599186 is the sum of every slot's 'unchanged' bit, 2 + 16 + 128 + 1024 + 8192 +
            // 65536 + 524288, and the mask 599187 adds bit 0. A changed slot, such as rightValue
            // reading 2048, lacks its 1024 bit, and a set bit 0 makes the masked value odd; either
            // way the body runs. startDefaults opens the group in which omitted arguments are
            // resolved, and the single endDefaults after both branches closes it.
            composer.startDefaults();
            // With bit 0 of changed set and getDefaultsInvalid() false, the passed styles and modifier are kept as
            // they are. Only the defaulted style slots are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // The restart lambdas capture the modifier and styles as resolved on the earlier
                // pass, so skipping the defaults group keeps those values instead of building new
                // default styles.
                composer.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    // -458753 is ~458752 and clears bits 16 to 18, the first style's slot;
                    // -3670017 clears bits 19 to 21 for the second style. An omitted style thus
                    // carries no same-or-different claim further into the body.
                    dirtyFlags &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirtyFlags &= -3670017;
                }
                resolvedModifier = currentModifier;
            } else {
                if ((defaults & 16) != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 32) != 0) {
                    // rowDocumentStyle uses the 384 passed as changed only for tracing. Each
                    // omitted style gets its own call, so the two columns' default styles are
                    // separate instances.
                    rowDocumentValueStyle = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(null, null, composer, 384, 3);
                    dirtyFlags &= -458753;
                }
                if ((defaults & 64) != 0) {
                    rowDocumentValueStyle2 = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(null, null, composer, 384, 3);
                    dirtyFlags &= -3670017;
                }
                resolvedModifier = currentModifier;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2013336995, dirtyFlags, -1, "com.example.mobile.presentation.component.compose.document.RowDocumentDoubleValue (RowDocumentValue.kt:74)");
            }
            // Nothing is shown when both values are empty.
            if ((leftValue == null || leftValue.length() == 0) && (rightValue == null || rightValue.length() == 0)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Example: leftValue "" and rightValue null both count as empty, so no row is
                // emitted. The restart group is ended here and the method returns at once, so the
                // group opened by startRestartGroup is ended exactly once; the closing code at the
                // bottom is not reached on this path.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    final RowDocumentValueStyle rowDocumentValueStyle3 = rowDocumentValueStyle;
                    final RowDocumentValueStyle rowDocumentValueStyle4 = rowDocumentValueStyle2;
                    final Modifier capturedModifier = resolvedModifier;
                    scope.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object nextComposer, Object force) {
                            return RowDocumentComponents.restartRowDocumentDoubleValue(leftLabel, leftValue, rightLabel, rightValue, capturedModifier, rowDocumentValueStyle3, rowDocumentValueStyle4, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
                        }
                    });
                    return;
                }
                return;
            }
            // fillMaxWidth is chained after the caller's modifier, so the row spans the full width
            // available to it.
            Modifier fillModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0f);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal rowArrangement = arrangement.getStart();
            Alignment.Companion alignments = Alignment.Companion;
            // Columns are placed from the start edge and aligned to the top, so a shorter column
            // stays at the top of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignments.getTop(), composer, 0);
            // The key hash, composition locals and materialized modifier are read before the node
            // is opened, then written to it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // A missing applier is reported through invalidApplier before any node is touched.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // createNode builds the row's node on first insertion; on later passes useNode takes
            // the existing one, so the node is reused rather than rebuilt.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeInterop.updaterSet(updater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only when getInserting() is true or the stored value differs from
            // compositeKeyHash. An unchanged hash causes no second write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            ComposeInterop.updaterSet(updater, materialized, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // This startReplaceGroup/endReplaceGroup pair wraps the optional left column on every pass, whether or not that
            // column is emitted.
            composer.startReplaceGroup(-374066532);
            // A column is emitted only for a non-empty value, so a label never appears without its
            // value.
            if (leftValue != null && leftValue.length() != 0) {
                // Only the left column passes the 16 value through padding. Apart from that, both
                // columns are built with the same 1.0f argument.
                Modifier leftModifier = ComposeInterop.padding(rowScope.weight(Modifier.Companion, 1.0f, true), 0.0f, 0.0f, 16.0f, 0.0f);
                Arrangement.Vertical columnArrangement = arrangement.getTop();
                // The column node is set up the same way as the row, with top arrangement and
                // start alignment for its children.
                MeasurePolicy leftPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignments.getStart(), composer, 0);
                int leftKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composer, leftModifier);
                Function0<ComposeUiNode> leftConstructor = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(leftConstructor);
                } else {
                    composer.useNode();
                }
                Composer leftUpdater = composer;
                ComposeInterop.updaterSet(leftUpdater, leftPolicy, uiNode.getSetMeasurePolicy());
                ComposeInterop.updaterSet(leftUpdater, leftLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setLeftKeyHash = uiNode.getSetCompositeKeyHash();
                if (leftUpdater.getInserting() || !Intrinsics.areEqual(leftUpdater.rememberedValue(), Integer.valueOf(leftKeyHash))) {
                    leftUpdater.updateRememberedValue(Integer.valueOf(leftKeyHash));
                    leftUpdater.apply(Integer.valueOf(leftKeyHash), setLeftKeyHash);
                }
                ComposeInterop.updaterSet(leftUpdater, leftMaterialized, uiNode.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The first style formats the left column's label and value; the second style
                // formats the right column.
                ComposeInterop.Text(leftLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle.getLabelStyle(), composer, dirtyFlags & 14, 0, 65534);
                Spacer.Spacer(0.0f, 2.0f, composer, 48, 1);
                // Shifting by 3 moves leftValue's slot from mask 48 down to mask 14.
                ComposeInterop.Text(leftValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle.getValueStyle(), composer, (dirtyFlags >> 3) & 14, 0, 65534);
                // This endNode closes the left column before its replace group ends.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The right column sits in its own group with a different key, so its content keeps
            // its own place in the composition whether or not the left column was emitted.
            composer.startReplaceGroup(-374049737);
            if (rightValue != null && rightValue.length() != 0) {
                // Both columns use weight 1 with fill true. When both are present they split the
                // row's width evenly, and a single column receives all of it.
                Modifier rightModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                MeasurePolicy rightPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
                int rightKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer, rightModifier);
                Function0<ComposeUiNode> rightConstructor = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rightConstructor);
                } else {
                    composer.useNode();
                }
                Composer rightUpdater = composer;
                ComposeInterop.updaterSet(rightUpdater, rightPolicy, uiNode.getSetMeasurePolicy());
                ComposeInterop.updaterSet(rightUpdater, rightLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setRightKeyHash = uiNode.getSetCompositeKeyHash();
                if (rightUpdater.getInserting() || !Intrinsics.areEqual(rightUpdater.rememberedValue(), Integer.valueOf(rightKeyHash))) {
                    rightUpdater.updateRememberedValue(Integer.valueOf(rightKeyHash));
                    rightUpdater.apply(Integer.valueOf(rightKeyHash), setRightKeyHash);
                }
                ComposeInterop.updaterSet(rightUpdater, rightMaterialized, uiNode.getSetModifier());
                ColumnScopeInstance rightColumnScope = ColumnScopeInstance.INSTANCE;
                // rightLabel sits in bits 7-9 and rightValue in bits 10-12. Shifts of 6 and 9
                // bring each down to bits 1-3 for ComposeInterop.Text.
                ComposeInterop.Text(rightLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle2.getLabelStyle(), composer, (dirtyFlags >> 6) & 14, 0, 65534);
                Spacer.Spacer(0.0f, 2.0f, composer, 48, 1);
                ComposeInterop.Text(rightValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle2.getValueStyle(), composer, (dirtyFlags >> 9) & 14, 0, 65534);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the row opened by the first startReusableNode call. Each inner column closes its own node
            // with endNode().
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the modifier and styles are kept as passed, and the restart lambda below
            // captures them unchanged.
            composer.skipToGroupEnd();
            resolvedModifier = currentModifier;
        }
        // endRestartGroup may return null; when it returns a scope, the lambda repeats the call
        // with the resolved modifier and styles and the caller's original changed and defaults.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            final RowDocumentValueStyle rowDocumentValueStyle5 = rowDocumentValueStyle;
            final RowDocumentValueStyle rowDocumentValueStyle6 = rowDocumentValueStyle2;
            final Modifier finalModifier = resolvedModifier;
            endScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return RowDocumentComponents.restartRowDocumentDoubleValueScope(leftLabel, leftValue, rightLabel, rightValue, finalModifier, rowDocumentValueStyle5, rowDocumentValueStyle6, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * This helper and the one below are identical. Both set bit 0 of changed and return Unit.INSTANCE.
     */
    private static final Unit restartRowDocumentDoubleValue(String leftLabel, String leftValue, String rightLabel, String rightValue, Modifier modifier, RowDocumentValueStyle leftStyle, RowDocumentValueStyle rightStyle, int changed, int defaults, Composer composer, int force) {
        RowDocumentDoubleValue(leftLabel, leftValue, rightLabel, rightValue, modifier, leftStyle, rightStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartRowDocumentDoubleValueScope(String leftLabel, String leftValue, String rightLabel, String rightValue, Modifier modifier, RowDocumentValueStyle leftStyle, RowDocumentValueStyle rightStyle, int changed, int defaults, Composer composer, int force) {
        RowDocumentDoubleValue(leftLabel, leftValue, rightLabel, rightValue, modifier, leftStyle, rightStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * label must be non-null, and value may be null, which counts as empty. In defaults, 4 omits
     * the modifier and 8 omits the style, while 1 and 2 only mark label and value in the change
     * mask. Example: value "12" draws the label above "12" in a full-width column; value "" draws
     * nothing and only closes its groups.
     */
    public static final void RowDocumentValue(String label, final String value, Modifier modifier, final RowDocumentValueStyle rowDocumentValueStyle, Composer parentComposer, int changed, int defaults) {
        int dirty;
        int dirtyFlags;
        Modifier currentModifier;
        RowDocumentValueStyle rowDocumentValueStyle2;
        Modifier resolvedModifier;
        RowDocumentValueStyle rowDocumentValueStyle3;
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composer = parentComposer.startRestartGroup(742127639);
        // Slots follow the same 3-bit layout as the two-column version: label 6, value 48,
        // modifier 384, style 3072.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            dirtyFlags = dirty;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            dirtyFlags = (composer.changed(modifier) ? 256 : 128) | dirty;
            currentModifier = modifier;
        } else {
            dirtyFlags = dirty;
            currentModifier = modifier;
        }
        // An omitted style reads 1024, 'unchanged', without calling composer.changed. A passed
        // style reads 2048 when RowDocumentValueStyle.equals finds it differs from the last pass,
        // and 1024 when it is equal.
        if ((changed & 3072) == 0) {
            rowDocumentValueStyle2 = rowDocumentValueStyle;
            dirtyFlags |= (defaults & 8) != 0 ? 1024 : composer.changed(rowDocumentValueStyle2) ? 2048 : 1024;
        } else {
            rowDocumentValueStyle2 = rowDocumentValueStyle;
        }
        // Skip when nothing changed since the last composition.
        if ((dirtyFlags & 1171) != 1170 || !composer.getSkipping()) {
            // 1170 is 2 + 16 + 128 + 1024, each slot's 'unchanged' bit, and the mask 1171 adds bit
            // 0. Example: if only value changed, its slot reads 32 and bit 16 is missing, so the
            // masked value is 1154 and the body runs. The defaults group opened here closes at
            // endDefaults after either branch.
            composer.startDefaults();
            // On a restart with valid defaults, the style captured by the restart lambda is used
            // as passed, and the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 and clears bits 10 to 12, the style's slot, whenever the
                    // caller omitted the style.
                    dirtyFlags &= -7169;
                }
                resolvedModifier = currentModifier;
                rowDocumentValueStyle3 = rowDocumentValueStyle2;
            } else {
                if ((defaults & 4) != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    rowDocumentValueStyle2 = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(null, null, composer, 384, 3);
                    dirtyFlags &= -7169;
                }
                resolvedModifier = currentModifier;
                rowDocumentValueStyle3 = rowDocumentValueStyle2;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(742127639, dirtyFlags, -1, "com.example.mobile.presentation.component.compose.document.RowDocumentValue (RowDocumentValue.kt:44)");
            }
            // Nothing is shown without a value.
            if (value == null || value.length() == 0) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // As in RowDocumentDoubleValue, the restart group is ended here and the method
                // returns, so the group is not ended again at the bottom.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    final RowDocumentValueStyle rowDocumentValueStyle4 = rowDocumentValueStyle3;
                    final Modifier capturedModifier = resolvedModifier;
                    scope.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object nextComposer, Object force) {
                            return RowDocumentComponents.restartRowDocumentValue(label, value, capturedModifier, rowDocumentValueStyle4, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
                        }
                    });
                    return;
                }
                return;
            }
            // The column fills the width after the caller's modifier, stacks its children from the
            // top and aligns them to the start edge.
            Modifier fillModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Node setup mirrors RowDocumentDoubleValue: create on first insertion and reuse
            // afterwards, then write the measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeInterop.updaterSet(updater, columnPolicy, uiNode.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            ComposeInterop.updaterSet(updater, materialized, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // label's slot sits at mask 6 and is passed as it is; the value's slot at mask 48 is
            // shifted down by 3 for the second Text.
            ComposeInterop.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle3.getLabelStyle(), composer, dirtyFlags & 14, 0, 65534);
            Spacer.Spacer(0.0f, 2.0f, composer, 48, 1);
            ComposeInterop.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowDocumentValueStyle3.getValueStyle(), composer, (dirtyFlags >> 3) & 14, 0, 65534);
            // Closes the column opened by startReusableNode above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = currentModifier;
        }
        // The end lambda captures the style in use: the caller's, or the default built above.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            final RowDocumentValueStyle rowDocumentValueStyle5 = rowDocumentValueStyle2;
            final Modifier finalModifier = resolvedModifier;
            endScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return RowDocumentComponents.restartRowDocumentValueScope(label, value, finalModifier, rowDocumentValueStyle5, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Registered only from the empty-value return; restartRowDocumentValueScope below, registered
     * after a full pass, makes the same call.
     */
    private static final Unit restartRowDocumentValue(String label, String value, Modifier modifier, RowDocumentValueStyle style, int changed, int defaults, Composer composer, int force) {
        RowDocumentValue(label, value, modifier, style, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartRowDocumentValueScope(String label, String value, Modifier modifier, RowDocumentValueStyle style, int changed, int defaults, Composer composer, int force) {
        RowDocumentValue(label, value, modifier, style, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
