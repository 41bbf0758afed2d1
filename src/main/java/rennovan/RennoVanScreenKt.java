/*
 * Compose UI for a list of account restrictions. AccountRestrictionsScreen lays out a full-size
 * LazyColumn and feeds state.getItems() to comparableItems through RennoVanItemRenderer. The
 * renderer calls showHeaderItem or showRennoVanItem, which forward to the private HeaderItem and
 * RennoVanItem composables. RennoVanItem shows an expandable block whose expanded flag comes from
 * the item itself, and it reports toggles through onExpandStateChange, so the caller must update
 * the state for the block to open or close. Each composable follows the same pattern: it packs
 * per-parameter change flags, skips when nothing changed, remembers its lambdas and re-registers
 * itself in endRestartGroup.
 */
package rennovan;

import app.restrictions.RestrictionHeader;
import app.restrictions.RestrictionItem;
import app.restrictions.RestrictionType;
import app.restrictions.RestrictionsState;

import app.resource.ids.StringIds;

import androidx.compose.ui.layout.MeasurePolicy;

import app.document.ui.RowDocumentComponents;
import app.document.ui.RowDocumentValueDefaults;
import app.document.ui.RowDocumentValueStyle;

import app.emptystate.ExpandablesKt;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;

import app.ui.lazy.ComparableItemsKt;

import app.ui.text.AnnotatedTextKt;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.TextStyle;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.BackgroundKt;

public final class RennoVanScreenKt {

    /**
     * Draws one restriction as expandable content. The header slot shows the type's title label
     * with the item value, and the body slot shows the detail rows. Flags in changed: item uses 4
     * or 2, and the callback uses 32 or 16.
     */
    private static final void RennoVanItem(RestrictionItem item, Function2<? super RestrictionItem, ? super Boolean, Unit> onExpandStateChange, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1545711374);
        // The item is compared against its stored value only when the caller left its bits zero.
        // Otherwise the caller's own flag is kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        }
        // The callback is compared by instance, so a new lambda object counts as changed even when
        // it behaves the same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onExpandStateChange) ? 32 : 16;
        }
        // 0x13 is 19, and the match value 18 is 2 | 16. That holds only when both parameters carry
        // their 2 and 16 values and bit 0 is clear; skipToGroupEnd() is then called instead of the body.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1545711374, dirty, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.RennoVanItem (RennoVanScreen.kt:92)");
            }
            // 0xe keeps the item field. The value 4 appears only when changed(item) returned true or the
            // caller passed 4.
            int itemDirty = dirty & 0xe;
            // The title getter is itself composable and receives the item's flag field.
            String title = item.getTitle(restartComposer, itemDirty);
            // These two strings label the expand and collapse control.
            String showDetailsText = StringResources_androidKt.stringResource(StringIds.showDetails, restartComposer, 0);
            String hideDetailsText = StringResources_androidKt.stringResource(StringIds.hideDetails, restartComposer, 0);
            boolean isExpanded = item.isExpanded();
            Modifier modifier = ComposeInterop.padding(Modifier.Companion, 0.0F, 16.0f);
            restartComposer.startReplaceGroup(-618791482);
            // The onExpand lambda is rebuilt when the item field is 4 or the callback field (0x70)
            // is 32. It is also rebuilt when rememberedValue() returns Composer.Companion.getEmpty(); otherwise the stored lambda is
            // reused.
            int invalid = (itemDirty == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = restartComposer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // The stored lambda captures the current item and callback. Calling it with a
                // boolean forwards to the helper that invokes onExpandStateChange.
                remembered = (Function1<Boolean, Unit>) expanded -> RennoVanItem$lambda$4$lambda$1$lambda$0(onExpandStateChange, item, (boolean) expanded);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 onExpand = (Function1) remembered;
            restartComposer.endReplaceGroup();
            // Both slot lambdas are remembered under fixed keys and capture item, so their rows
            // always read from the current item.
            ExpandablesKt.renderExpandableContent(title, showDetailsText, hideDetailsText, isExpanded, onExpand, modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-121355622, true, new Function2() {
                public final void invoke(Composer headerComposer, int headerChanged) {
                    // Skips only when bit 1 of headerChanged is set and bit 0 is clear, for
                    // example a value of 2.
                    if ((headerChanged & 3) == 2 && headerComposer.getSkipping()) {
                        headerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-121355622, headerChanged, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.RennoVanItem.<anonymous> (RennoVanScreen.kt:98)");
                        }
                        // The label depends on the restriction type. The value row below it gets 8
                        // of top padding from ComposeInterop.padding.
                        String titleLabel = RestrictionType.Companion.getTitleLabel(item.getType(), headerComposer, 48);
                        RowDocumentValueStyle valueStyle = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(CorporateTheme.INSTANCE.getTypography(headerComposer, CorporateTheme.$stable).getDocumentValue(), null, headerComposer, 384, 2);
                        RowDocumentComponents.RowDocumentValue(titleLabel, item.getValue(), ComposeInterop.padding(Modifier.Companion, 0.0F, 8.0f, 0.0F, 0.0F), valueStyle, headerComposer, 384, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-1061738517, true, new Function3() {
                public final void invoke(ColumnScope $this$ExpandableContent, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$ExpandableContent, "$this$ExpandableContent");
                    // 0x11 is 17. A value of 16 means bit 4 is set and bit 0 is clear, and only
                    // then is the body skipped.
                    if ((contentChanged & 0x11) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1061738517, contentChanged, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.RennoVanItem.<anonymous> (RennoVanScreen.kt:111)");
                        }
                        // The comment row comes first. Every row in this block gets topPadding 16
                        // through ComposeInterop.padding.
                        String commentLabel = StringResources_androidKt.stringResource(StringIds.commentLabel, contentComposer, 0);
                        RowDocumentValueStyle valueStyle = RowDocumentValueDefaults.INSTANCE.rowDocumentStyle(CorporateTheme.INSTANCE.getTypography(contentComposer, CorporateTheme.$stable).getDocumentValue(), null, contentComposer, 384, 2);
                        String comment = item.getComment();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        float topPadding = 16;
                        RowDocumentComponents.RowDocumentValue(commentLabel, comment, ComposeInterop.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), valueStyle, contentComposer, 384, 0);
                        RestrictionType.Companion companion = RestrictionType.Companion;
                        // The amount and the currency share one double-value row, and each has its
                        // own type-specific label.
                        RowDocumentComponents.RowDocumentDoubleValue(companion.getAmountLabel(item.getType(), contentComposer, 48), item.getAmount(), companion.getCurrencyLabel(item.getType(), contentComposer, 48), item.getCurrency(), ComposeInterop.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), null, null, contentComposer, 24576, 96);
                        RowDocumentComponents.RowDocumentValue(companion.getDueDateLabel(item.getType(), contentComposer, 48), item.getDueDate(), ComposeInterop.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), null, contentComposer, 384, 8);
                        // This startReplaceGroup/endReplaceGroup pair encloses the whole conditional, so the group is opened and
                        // closed whether or not the ARREST rows are emitted.
                        contentComposer.startReplaceGroup(-461219287);
                        // Arrests additionally show their number and issuer.
                        if (item.getType() == RestrictionType.ARREST) {
                            RowDocumentComponents.RowDocumentValue(StringResources_androidKt.stringResource(StringIds.numberLabel, contentComposer, 0), item.getNumber(), ComposeInterop.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), null, contentComposer, 384, 8);
                            RowDocumentComponents.RowDocumentValue(StringResources_androidKt.stringResource(StringIds.issuerLabel, contentComposer, 0), item.getIssuer(), ComposeInterop.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), null, contentComposer, 384, 8);
                        }
                        contentComposer.endReplaceGroup();
                        // Origin, status and details are shown for every type, after the optional
                        // ARREST rows.
                        RowDocumentComponents.RowDocumentValue(companion.getOriginLabel(item.getType(), contentComposer, 48), item.getOrigin(), ComposeInterop.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), null, contentComposer, 384, 8);
                        RowDocumentComponents.RowDocumentValue(companion.getStatusLabel(item.getType(), contentComposer, 48), item.getStatus(), ComposeInterop.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), null, contentComposer, 384, 8);
                        RowDocumentComponents.RowDocumentValue(companion.getDetailsLabel(item.getType(), contentComposer, 48), item.getDetails(), ComposeInterop.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F), null, contentComposer, 384, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 14352384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run this composable when its restart scope is invalidated.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // changed | 1 sets bit 0, which updateChangedFlags keeps. The (dirty & 0x13) == 18
            // test then fails, so a restarted call runs the body instead of skipping.
            scopeUpdate.updateScope((nextComposer, force) -> RennoVanItem$lambda$5(item, onExpandStateChange, changed, nextComposer, (int) force));
        }
    }

    /**
     * Boxes the boolean and calls the callback with the item first and the new expanded state
     * second.
     */
    private static final Unit RennoVanItem$lambda$4$lambda$1$lambda$0(Function2 function2, RestrictionItem item, boolean z) {
        function2.invoke(item, Boolean.valueOf(z));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. It re-runs RennoVanItem with the original arguments and forced flags.
     */
    private static final Unit RennoVanItem$lambda$5(RestrictionItem item, Function2 function2, int changed, Composer composer, int force) {
        RennoVanItem(item, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Uses the same flag layout as RennoVanItem: state takes 4 or 2 and
     * onExpandStateChange takes 32 or 16.
     */
    public static final void AccountRestrictionsScreen(RestrictionsState state, Function2<? super RestrictionItem, ? super Boolean, Unit> onExpandStateChange, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onExpandStateChange, "onExpandStateChange");
        // The restart group key must stay fixed so this call site keeps its identity across
        // recompositions.
        Composer restartComposer = composer.startRestartGroup(341338319);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onExpandStateChange) ? 32 : 16;
        }
        // As in RennoVanItem, the body is skipped only when both parameters are reported unchanged
        // and bit 0 is clear.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(341338319, dirty, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsScreen (RennoVanScreen.kt:49)");
            }
            // The list fills the available size, with padding 16 and 0 from
            // ComposeInterop.padding.
            Modifier modifier = ComposeInterop.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 16.0f, 0.0F);
            restartComposer.startReplaceGroup(-1697702620);
            // The content lambda is rebuilt when the state field is 4 or the callback field is 32.
            // It is also rebuilt when nothing was remembered yet; otherwise the stored lambda is
            // reused.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object remembered = restartComposer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // The lambda captures state and the callback, so a rebuilt lambda makes the
                // LazyColumn read the new item list.
                remembered = (Function1<LazyListScope, Unit>) lazyListScope -> AccountRestrictionsScreen$lambda$8$lambda$7(state, onExpandStateChange, lazyListScope);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            restartComposer.endReplaceGroup();
            // Apart from the modifier and the content lambda, LazyColumn receives only null, false
            // or default values.
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, content, restartComposer, 6, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run this composable when its restart scope is invalidated.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // As in RennoVanItem, bit 0 forces the restarted call to run its body.
            scopeUpdate.updateScope((nextComposer, force) -> AccountRestrictionsScreen$lambda$9(state, onExpandStateChange, changed, nextComposer, (int) force));
        }
    }

    /**
     * Items go through comparableItems with a renderer that holds the callback. The key 494911860
     * matches the trace key inside RennoVanItemRenderer.
     */
    private static final Unit AccountRestrictionsScreen$lambda$8$lambda$7(RestrictionsState state, Function2 onExpandStateChange, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        ComparableItemsKt.comparableItems($this$LazyColumn, state.getItems(), ComposableLambdaKt.composableLambdaInstance(494911860, true, new RennoVanItemRenderer(onExpandStateChange)));
        return Unit.INSTANCE;
    }

    private static final Unit AccountRestrictionsScreen$lambda$9(RestrictionsState restrictionsState, Function2 function2, int changed, Composer composer, int force) {
        AccountRestrictionsScreen(restrictionsState, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits a column with top padding. It holds the header icon on a rounded, secondary-surface
     * background, then the header label for the header's status.
     */
    private static final void HeaderItem(RestrictionHeader restrictionHeader, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1660811545);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(restrictionHeader) ? 4 : 2) | changed;
        }
        // Only one parameter exists, so bit 1 set with bit 0 clear (value 2) means unchanged and
        // the body can be skipped.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1660811545, dirty, -1, "com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.HeaderItem (RennoVanScreen.kt:70)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float padding = 16;
            Modifier columnModifier = ComposeInterop.padding(modifierCompanion, 0.0F, padding, 0.0F, 0.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            // Node emission needs an applier. invalidApplier is called when none is present.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created only while inserting. During recomposition the existing node
            // is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            // The measure policy, the composition locals, the key hash and finally the modifier
            // are written to the node in that order.
            ComposeInterop.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // compositeKeyHash is written only when getInserting() is true or the stored value differs, which
            // avoids redundant writes on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header's icon string becomes an AnnotatedString for Text.
            AnnotatedString iconText = AnnotatedTextKt.toAnnotatedText(restrictionHeader.getIcon(), null, restartComposer, 0, 1);
            CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            // The background is applied before the padding, so the coloured rounded box includes
            // the 16 of padding around the icon.
            Modifier iconModifier = ComposeInterop.padding(ComposeInterop.background(modifierCompanion, ColorsKt.getSurfaceSecondary(corporateTheme.getColors(restartComposer, themeStable), restartComposer, 0), ComposeInterop.roundedCornerShape(4.0f)), padding);
            TextStyle iconStyle = corporateTheme.getTypography(restartComposer, themeStable).getHeaderIcon();
            Composer currentComposer = restartComposer;
            ComposeInterop.Text(iconText, iconModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, iconStyle, currentComposer, 0, 0, 131068);
            // The label text comes from RestrictionType for the header's status and uses the
            // header title typography.
            ComposeInterop.Text(RestrictionType.Companion.getHeaderLabel(restrictionHeader.getStatus(), currentComposer, 48), ComposeInterop.padding(modifierCompanion, 0.0F, padding, 0.0F, 0.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, corporateTheme.getTypography(currentComposer, themeStable).getHeaderTitle(), currentComposer, 48, 0, 65532);
            // Closes the node opened by startReusableNode, and with it the column.
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run this composable when its restart scope is invalidated.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> HeaderItem$lambda$11(restrictionHeader, changed, nextComposer, (int) force));
        }
    }

    private static final Unit HeaderItem$lambda$11(RestrictionHeader restrictionHeader, int changed, Composer composer, int force) {
        // Restart entry point. Setting bit 0 makes the re-run execute the body.
        HeaderItem(restrictionHeader, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry points let RennoVanItemRenderer reach the private composables.
     * changed is forwarded unchanged.
     */
    public static final void showRennoVanItem(RestrictionItem item, Function2 onExpandStateChange, Composer composer, int changed) {
        RennoVanItem(item, onExpandStateChange, composer, changed);
    }

    /**
     * Forwards unchanged to HeaderItem, so the renderer's flag value for the header is passed
     * straight through.
     */
    public static final void showHeaderItem(RestrictionHeader restrictionHeader, Composer composer, int changed) {
        HeaderItem(restrictionHeader, composer, changed);
    }
}
