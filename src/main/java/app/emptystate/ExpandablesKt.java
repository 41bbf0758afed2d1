/*
 * Renders collapsible sections: a list that shows its first three items until expanded, and a
 * block whose body appears only when expanded. Both sit under a shared header row with a title and
 * an optional clickable toggle text. Each render method opens a restart group and folds
 * per-parameter change checks into a dirty bitmask. When nothing changed it skips; otherwise it
 * emits one layout node. It then registers a lambda that re-enters it through its restart method.
 * The caller owns the expanded state: the toggle only reports the inverted value through
 * onExpandStateChange, and the caller must pass the new value back in.
 */
package app.emptystate;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;

import model.ExpandableItem;

import app.ui.compose.CorporateTheme;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.unit.Dp;

/**
 * Static holder for the composables; all state lives in the Composer slot table and in
 * caller-supplied parameters.
 */
public final class ExpandablesKt {
    /**
     * Body of the remembered toggle lambda for ExpandableContent; it inverts the expanded value
     * captured when the lambda was built, so with expanded false the callback receives true.
     */
    private static final Unit toggleExpandedContent(Function1<? super Boolean, Unit> onExpandStateChange, boolean expanded) {
        onExpandStateChange.invoke(Boolean.valueOf(!expanded));
        return Unit.INSTANCE;
    }

    /**
     * Same inversion as toggleExpandedContent, used by the lambda remembered in
     * renderExpandableList.
     */
    private static final Unit toggleExpandedList(Function1<? super Boolean, Unit> onExpandStateChange, boolean expanded) {
        onExpandStateChange.invoke(Boolean.valueOf(!expanded));
        return Unit.INSTANCE;
    }

    /**
     * Public entry with the restart signature; it ignores force and goes through
     * restartExpandableList, so the changed value reaching renderExpandableList has its low bit
     * set.
     */
    public static Unit ExpandableList(ImmutableList items, String title, String expandBtnText, String collapseBtnText, boolean expanded, Function1 onExpandStateChange, Modifier modifier, Function4 content, int changed, int defaults, Composer composer, int force) {
        return restartExpandableList(items, title, expandBtnText, collapseBtnText, expanded, onExpandStateChange, modifier, content, changed, defaults, composer, force);
    }

    /**
     * Column of an optional header and items, each drawn by the content lambda. Example: five
     * items collapsed shows the header with expandBtnText and a toggle, then items one to three;
     * expanded shows all five with collapseBtnText. With three or fewer items there is no toggle
     * and take returns every item, so expanded makes no visible difference. An empty list draws
     * neither header nor items but still emits the column node.
     */
    public static final void renderExpandableList(ImmutableList<? extends ExpandableItem> items, String title, String expandBtnText, String collapseBtnText, boolean expanded, Function1<? super Boolean, Unit> onExpandStateChange, Modifier modifier, Function4<? super ColumnScope, ? super ExpandableItem, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int dirty;
        // Only non-null parameters are checked; modifier is not, because when the bit of value 64
        // in defaults is set it is replaced by Modifier.Companion on the render path.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(expandBtnText, "expandBtnText");
        Intrinsics.checkNotNullParameter(collapseBtnText, "collapseBtnText");
        Intrinsics.checkNotNullParameter(onExpandStateChange, "onExpandStateChange");
        Intrinsics.checkNotNullParameter(content, "content");
        // Everything until endRestartGroup belongs to this restart group, so it has to be closed
        // on both the skip and render paths, which happens after the if.
        Composer restartComposer = composer.startRestartGroup(1219339465);
        // Each parameter owns a three-bit slot in dirty: items lowest, then title, expandBtnText,
        // collapseBtnText, expanded, onExpandStateChange, modifier, content. A defaulted parameter
        // gets 6 shifted into its slot. Otherwise, unless the caller already filled the slot, the
        // composer is asked and the slot gets 4 if the value changed or 2 if not. Example for
        // title: changed gives 32, unchanged gives 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(expandBtnText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(collapseBtnText) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(expanded) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            // Lambdas are compared by instance with changedInstance rather than with changed.
            dirty |= restartComposer.changedInstance(onExpandStateChange) ? 131072 : 65536;
        }
        // Kept in a local because the default substitution for modifier happens later, and only on
        // the render path.
        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 8388608 : 4194304;
        }
        // The mask picks bit 0 plus the "unchanged" bit (2 shifted into the slot) of each of the
        // eight slots. Skipping needs bit 0 clear, every such bit set, and the composer reporting
        // skipping. One changed parameter, say expanded with 16384 instead of 8192, clears its bit
        // and forces a full render.
        if ((dirty & 4793491) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Default substitution happens only when rendering; the skip path leaves modifier as
            // passed, and the restart lambda captures whichever value results.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1219339465, dirty, -1, "com.example.mobile.presentation.component.compose.ExpandableList (Expandables.kt:53)");
            }
            // The caller's modifier is wrapped by ComposeInterop.animateContentSize before being
            // materialized onto the column node.
            Modifier animateContentSize = ComposeInterop.animateContentSize(modifier);
            // Column layout with children stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, animateContentSize);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when there is none.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Creates the node on first composition and reuses the existing one when recomposing.
            // The updater calls below must follow this step and precede the children, and endNode
            // closes the node after the last child.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeInterop.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is applied only when inserting or when it differs from the
            // value remembered in the slot table, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializedModifier, companion.getSetModifier());
            // Scope instance handed to each content call, so item lambdas run inside the column's
            // scope.
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Opened here and closed by endReplaceGroup() after the if, so the group exists whether or not items
            // is empty.
            restartComposer.startReplaceGroup(-1983820315);
            // The header is only shown when there is something to list
            if (items.size() > 0) {
                // The toggle text names the action: collapseBtnText while expanded, expandBtnText
                // while collapsed.
                String toggleText = expanded ? collapseBtnText : expandBtnText;
                // A toggle is offered only when collapsing would hide something, meaning more than
                // three items; with exactly three, showToggle is false.
                boolean showToggle = items.size() > 3;
                restartComposer.startReplaceGroup(-1983809797);
                // The remembered lambda is rebuilt on first composition, or when
                // onExpandStateChange or expanded is flagged as changed (its slot equals 4
                // shifted). Otherwise the cached lambda is reused, so the header sees the same
                // onToggle instance. Rebuilding when expanded changes matters because the lambda
                // captures expanded; a stale lambda would keep sending the same value.
                boolean invalid = ((458752 & dirty) == 131072) | ((dirty & 57344) == 16384);
                Object remembered = restartComposer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> toggleExpandedList(onExpandStateChange, expanded);
                    restartComposer.updateRememberedValue(remembered);
                }
                Function0 onToggle = (Function0) remembered;
                restartComposer.endReplaceGroup();
                // Header flags: title's slot is shifted down three bits into the header's first
                // slot. 24576 gives the header's modifier slot the same both-upper-bits pattern a
                // defaulted parameter gets, while a freshly built padding modifier with 8 as its
                // last value is passed.
                renderExpandableListHeader(title, toggleText, showToggle, onToggle, ComposeInterop.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f), restartComposer, ((dirty >> 3) & 14) | 24576, 0);
            }
            restartComposer.endReplaceGroup();
            // Collapsed lists show only the first three items
            int size = expanded ? items.size() : 3;
            // Items are composed in their own group, in list order, without per-item keys.
            restartComposer.startReplaceGroup(-1983797118);
            for (Object element : (Iterable) CollectionsKt.take(items, size)) {
                ExpandableItem expandableItem = (ExpandableItem) element;
                // Item lambda flags: content's slot is shifted down 15 bits into the lambda's
                // third slot (mask 896), and the first slot, for the column scope, is marked with
                // 6.
                content.invoke(columnScopeInstance, expandableItem, restartComposer, ((dirty >> 15) & 896) | 6);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null, in which case no restart is registered. Otherwise the
        // lambda re-enters through restartExpandableList with the original changed and defaults
        // and the modifier as resolved here.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            scope.updateScope((nextComposer, force) -> restartExpandableList(items, title, expandBtnText, collapseBtnText, expanded, onExpandStateChange, finalModifier, content, changed, defaults, nextComposer, (int) force));
        }
    }

    // Re-runs ExpandableList when its recompose scope is invalidated
    private static final Unit restartExpandableList(ImmutableList items, String title, String expandBtnText, String collapseBtnText, boolean expanded, Function1 onExpandStateChange, Modifier modifier, Function4 content, int changed, int defaults, Composer composer, int force) {
        // Re-enters with changed having bit 0 set, then adjusted by updateChangedFlags.
        // renderExpandableList builds dirty from that value, and its skip test passes only while
        // bit 0 is clear.
        renderExpandableList(items, title, expandBtnText, collapseBtnText, expanded, onExpandStateChange, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry for ExpandableContent, delegating through restartExpandableContent the same way
     * ExpandableList does.
     */
    public static Unit ExpandableContent(String title, String expandBtnText, String collapseBtnText, boolean expanded, Function1 onExpandStateChange, Modifier modifier, Function2 headerContent, Function3 content, int changed, int defaults, Composer composer, int force) {
        return restartExpandableContent(title, expandBtnText, collapseBtnText, expanded, onExpandStateChange, modifier, headerContent, content, changed, defaults, composer, force);
    }

    /**
     * Column of a header whose toggle is always shown, then the optional headerContent, then
     * content only while expanded. Slots run title, expandBtnText, collapseBtnText, expanded,
     * onExpandStateChange, modifier, headerContent, content, so the bit values differ from
     * renderExpandableList even where the names match.
     */
    public static final void renderExpandableContent(final String title, final String expandBtnText, final String collapseBtnText, final boolean expanded, final Function1<? super Boolean, Unit> onExpandStateChange, Modifier modifier, Function2<? super Composer, ? super Integer, Unit> headerContent, final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        Function2<? super Composer, ? super Integer, Unit> currentHeaderContent;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(expandBtnText, "expandBtnText");
        Intrinsics.checkNotNullParameter(collapseBtnText, "collapseBtnText");
        Intrinsics.checkNotNullParameter(onExpandStateChange, "onExpandStateChange");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-976736312);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            // Same three-bit scheme as the list; here title has the lowest slot.
            dirty = (changed & 6) == 0 ? changed | (restartComposer.changed(title) ? 4 : 2) : changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(expandBtnText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(collapseBtnText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(expanded) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onExpandStateChange) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        if (modifierDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        }
        // headerContent is optional: with the bit of value 64 in defaults set, it becomes null on
        // the render path and nothing is drawn between the header and the body.
        int headerContentDefault = defaults & 64;
        if (headerContentDefault != 0) {
            dirty |= 1572864;
            currentHeaderContent = headerContent;
        } else {
            currentHeaderContent = headerContent;
            if ((1572864 & changed) == 0) {
                dirty |= restartComposer.changedInstance(headerContent) ? 1048576 : 524288;
            }
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 8388608 : 4194304;
        }
        // Same skip test as renderExpandableList, applied to this method's eight slots.
        if ((dirty & 4793491) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            currentHeaderContent = headerContentDefault != 0 ? null : currentHeaderContent;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-976736312, dirty, -1, "com.example.mobile.presentation.component.compose.ExpandableContent (Expandables.kt:91)");
            }
            Modifier animateContentSize = ComposeInterop.animateContentSize(modifier);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, animateContentSize);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeInterop.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Same toggle text rule as the list; there is no item-count check, so the toggle is
            // always shown.
            String toggleText = expanded ? collapseBtnText : expandBtnText;
            restartComposer.startReplaceGroup(-1659850014);
            // The rebuild rule mirrors the list's, but onExpandStateChange and expanded sit in
            // slots four and three here, hence the masks 57344 and 7168.
            boolean invalid = ((57344 & dirty) == 16384) | ((dirty & 7168) == 2048);
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> toggleExpandedContent(onExpandStateChange, expanded);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            restartComposer.endReplaceGroup();
            // Header flags: title's slot passes through in place (mask 14), and 24960 combines the
            // both-upper-bits marking for the header's showToggle slot (the constant true, 384)
            // and its modifier slot (24576).
            renderExpandableListHeader(title, toggleText, true, onToggle, ComposeInterop.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f), restartComposer, (dirty & 14) | 24960, 0);
            restartComposer.startReplaceGroup(-1659846418);
            // headerContent is drawn only when supplied; the surrounding group is opened either
            // way.
            if (currentHeaderContent != null) {
                // headerContent's slot is shifted down 18 bits into the lambda's first slot (mask
                // 14).
                currentHeaderContent.invoke(restartComposer, (dirty >> 18) & 14);
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-1659843601);
            // When collapsed, the body is not composed at all, so state remembered inside content
            // is dropped and created again on expand.
            if (expanded) {
                // content's slot is shifted down 18 bits into the lambda's second slot (mask 112),
                // with the column scope slot marked 6.
                content.invoke(columnScopeInstance, restartComposer, ((dirty >> 18) & 112) | 6);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures modifier and headerContent as resolved above, including any
        // default substitution done on the render path.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            Function2<? super Composer, ? super Integer, Unit> finalHeaderContent = currentHeaderContent;
            scope.updateScope((nextComposer, force) -> restartExpandableContent(title, expandBtnText, collapseBtnText, expanded, onExpandStateChange, finalModifier, finalHeaderContent, content, changed, defaults, nextComposer, (int) force));
        }
    }

    // Re-runs ExpandableContent when its recompose scope is invalidated
    private static final Unit restartExpandableContent(String title, String expandBtnText, String collapseBtnText, boolean expanded, Function1 onExpandStateChange, Modifier modifier, Function2 headerContent, Function3 content, int changed, int defaults, Composer composer, int force) {
        // Same re-entry as restartExpandableList: changed with bit 0 set, passed through
        // updateChangedFlags.
        renderExpandableContent(title, expandBtnText, collapseBtnText, expanded, onExpandStateChange, modifier, headerContent, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Full-width row holding the title text, weighted to take the space left over. When showToggle
     * is true, a clickable toggle text styled by getPrimaryClickableText follows it. Slots run
     * title, toggleText, showToggle, onToggle, modifier.
     */
    private static final void renderExpandableListHeader(final String title, final String toggleText, final boolean showToggle, final Function0<Unit> onToggle, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Composer restartComposer = composer.startRestartGroup(-782379531);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(toggleText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // showToggle is a primitive and is compared with changed, while onToggle below uses
            // changedInstance.
            dirty |= restartComposer.changed(showToggle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onToggle) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
            currentModifier = modifier;
        } else if ((changed & 24576) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // 9363 covers bit 0 and the "unchanged" bit of the five slots; the skip rule is otherwise
        // the same as in the other renderers.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-782379531, dirty, -1, "com.example.mobile.presentation.component.compose.ExpandableListHeader (Expandables.kt:121)");
            }
            // fillMaxWidth is applied on top of the caller's modifier (the padded modifier from
            // both callers), so the row spans the column.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(currentModifier, 1.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, fillMaxWidth);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeInterop.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            TextStyle subtitle2 = corporateTheme.getTypography(restartComposer, themeStable).getSubtitle2();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // weight with fill true gives the title all width the toggle does not use, which
            // pushes the toggle to the row's end; only title's slot bits (mask 14) are forwarded.
            ComposeInterop.Text(title, rowScopeInstance.weight(modifierCompanion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle2, restartComposer, dirty & 14, 0, 65532);
            restartComposer.startReplaceGroup(854203152);
            if (showToggle) {
                // The style is derived from the theme typography on every render, inside
                // getPrimaryClickableText's own group.
                TextStyle primaryClickableText = TypeStylesKt.getPrimaryClickableText(corporateTheme.getTypography(restartComposer, themeStable), restartComposer, 0);
                restartComposer.startReplaceGroup(854211371);
                // The interaction source is remembered without keys, so one instance lives as long
                // as this header stays in the composition, and the clickable keeps it across
                // recompositions.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = InteractionSourceKt.MutableInteractionSource();
                    restartComposer.updateRememberedValue(remembered);
                }
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
                restartComposer.endReplaceGroup();
                // toggleText's slot is shifted down three bits into Text's first slot. onToggle is
                // the remembered lambda, so a tap calls onExpandStateChange with the inverted
                // expanded value.
                ComposeInterop.Text(toggleText, ComposeInterop.clickable(modifierCompanion, mutableInteractionSource, null, onToggle), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, primaryClickableText, restartComposer, (dirty >> 3) & 14, 0, 65532);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // Re-entry goes through restartExpandableListHeader with the same onToggle instance
            // and resolved modifier captured here.
            scope.updateScope((nextComposer, force) -> restartExpandableListHeader(title, toggleText, showToggle, onToggle, finalModifier, changed, defaults, nextComposer, (int) force));
        }
    }

    // Re-runs ExpandableListHeader when its recompose scope is invalidated
    private static final Unit restartExpandableListHeader(String title, String toggleText, boolean showToggle, Function0 onToggle, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Same re-entry pattern as restartExpandableList: changed with bit 0 set, passed through
        // updateChangedFlags.
        renderExpandableListHeader(title, toggleText, showToggle, onToggle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
