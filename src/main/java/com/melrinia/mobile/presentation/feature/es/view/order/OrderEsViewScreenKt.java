/*
 * Builds the read-only view of a signature order from an OrderEsViewState. Top to bottom it shows
 * an optional error message, the status block, an optional subtitle, the signer's details as
 * labelled rows, the branch field, a divider and an optional footer. OrderEsViewScreen is the
 * entry point; it lays out two nested column nodes and calls StatusField and BranchField as child
 * composables. Each composable folds the caller's changed bits into a dirty mask, skips when every
 * input is unchanged, and otherwise emits nodes. It then registers a restart lambda that calls it
 * again with the force bit set. The only outward action is onBranchChoose, fired with the chosen
 * item's name.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import editfield.EditFieldDefaults;

import androidx.compose.ui.graphics.ColorKt;

import app.resource.ids.ResourceIds2;

import androidx.compose.ui.layout.MeasurePolicy;

import app.document.ui.DocumentMessages;
import app.document.ui.RowDocumentComponents;
import app.document.ui.RowDocumentValueDefaults;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import res.StringResources;

import android.graphics.Typeface;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.TextStyle;

import model.EsOrderItem;
import app.es.order.EsOrderStatus;

import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import theme.InputFields;
import app.ui.compose.Spacer;

import app.emptystate.TypeStylesKt;

import font.FontsKt;

public final class OrderEsViewScreenKt {

    /**
     * Shows the branch as a drop-down of its items when it is editable, or as a plain labelled row
     * when it is not. In defaultsAny, bit 1 defaults branch, bit 2 defaults onBranchChoose and bit
     * 4 defaults modifier. A defaulted parameter has its slot forced to both bits set and is not
     * compared. The screen passes defaultsAny 4 with a null modifier, so Modifier.Companion is
     * used.
     */
    private static final void BranchField(OrderEsViewState.BranchInfo branch, Function1<? super String, Unit> onBranchChoose, Modifier modifier, Composer composer, int changed, int defaultsAny) {
        int dirty = changed;
        // Opens a restart group keyed 802952350; endRestartGroup below closes it on every path,
        // including the skip path.
        Composer restartComposer = composer.startRestartGroup(802952350);
        if ((defaultsAny & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(branch) ? 4 : 2) | changed;
        }
        if ((defaultsAny & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // changedInstance compares the lambda by identity, so the slot reads 16 (unchanged)
            // only if the caller keeps the same instance across recompositions.
            dirty |= restartComposer.changedInstance(onBranchChoose) ? 32 : 16;
        }
        int modifierDefault = defaultsAny & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0x93 tests the low bit of each of the three slots plus the force bit. 146 (2+16+128)
        // means all three are unchanged with no force. For example, dirty 0x92 skips, while a
        // changed branch gives 0x94, masks to 0x90, and the body runs.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only when drawing; on the skip path currentModifier keeps the
            // passed value for the restart lambda.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802952350, dirty, -1, "com.melrinia.mobile.presentation.feature.es.view.order.BranchField (OrderEsViewScreen.kt:167)");
            }
            boolean showEditable = branch.isEditable();
            // Stays 0 and only serves as the not-invalid value in the check below.
            int notChanged = 0;
            // Separate replace groups with different keys let the composer drop one form's slots
            // cleanly when editability flips between passes.
            if (showEditable) {
                restartComposer.startReplaceGroup(-1554294723);
                EditFieldDefaults editFieldDefaults = EditFieldDefaults.INSTANCE;
                String branchName = branch.getName();
                Modifier fieldModifier = SizeKt.fillMaxWidth(currentModifier, 1.0f);
                String fieldTitle = StringResources.stringResource(ResourceIds2.branchLabel, restartComposer, 0);
                ImmutableList<EsOrderItem> items = branch.getItems();
                boolean isEnabled = branch.isEnabled();
                // The selection callback is rebuilt only when onBranchChoose changes.
                restartComposer.startReplaceGroup(504061615);
                // Rebuilds only when the onBranchChoose slot reads exactly 32. A defaulted or
                // settled slot (0x30, masking to 48) or an unchanged one (16) keeps the stored
                // lambda.
                int invalid = (dirty & 0x70) == 32 ? 1 : notChanged;
                Object remembered = restartComposer.rememberedValue();
                // getEmpty() marks a slot that was never written, so the first composition always
                // stores a lambda.
                if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                    // The stored lambda captures onBranchChoose and forwards only the picked
                    // item's name.
                    remembered = (Function1<EsOrderItem, Unit>) selectedItem -> emitBranchSelected(onBranchChoose, selectedItem);
                    restartComposer.updateRememberedValue(remembered);
                }
                Function1 onItemSelected = (Function1) remembered;
                restartComposer.endReplaceGroup();
                // Items are drawn by the shared item-name lambda, so the drop-down receives the
                // same renderer instance on every pass.
                editFieldDefaults.DropDownField(branchName, fieldTitle, items, onItemSelected, fieldModifier, isEnabled, null, 0, null, OrderEsViewComposables.INSTANCE.getItemNameComposable(), restartComposer, 805306368, EditFieldDefaults.$stable, 448);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1553661238);
                // dirty & 0x380 hands the modifier's slot bits straight through, because the
                // modifier is also the third argument of RowDocumentValue.
                RowDocumentComponents.RowDocumentValue(StringResources.stringResource(ResourceIds2.branchLabel, restartComposer, 0), branch.getName(), currentModifier, null, restartComposer, dirty & 0x380, 8);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be restarted on its own. The lambda captures the
        // original changed value, not dirty.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            scope.updateScope((nextComposer, force) -> recomposeBranchField(branch, onBranchChoose, finalModifier, changed, defaultsAny, nextComposer, (int) force));
        }
    }

    /**
     * Called from the remembered selection lambda; it reduces the item to its name before calling
     * the caller.
     */
    private static final Unit emitBranchSelected(Function1 onBranchChoose, EsOrderItem selectedItem) {
        onBranchChoose.invoke(selectedItem.getName());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. Bit 0 set in changed carries into dirty, so the 0x93 test cannot equal
     * 146 and the body always runs.
     */
    private static final Unit recomposeBranchField(OrderEsViewState.BranchInfo branch, Function1 onBranchChoose, Modifier modifier, int changed, int defaultsAny, Composer composer, int force) {
        BranchField(branch, onBranchChoose, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsAny);
        return Unit.INSTANCE;
    }

    /**
     * Entry composable. In changed, state occupies slot bits 1-2 and onBranchChoose bits 4-5.
     * State is compared by the composer; the lambda is compared by identity.
     */
    public static final void OrderEsViewScreen(OrderEsViewState state, Function1<? super String, Unit> onBranchChoose, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-338568649);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onBranchChoose) ? 32 : 16;
        }
        // 0x13 covers bit 1, bit 4 and the force bit. The value 18 means both inputs are unchanged
        // and nothing forced a run, so the whole layout is skipped.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-338568649, dirty, -1, "com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewScreen (OrderEsViewScreen.kt:49)");
            }
            // Outer column.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
            // The composite key hash identifies this node's position. It is written to the node
            // only on first insert or when it differs from the remembered value.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            // Without an applier the composer cannot create UI nodes, so invalidApplier is called
            // before any node is started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Starts the outer column node: a new node on first composition, otherwise the
            // existing one is reused. It stays open until the second endNode at the end.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            // Measure policy, composition locals, key hash and modifier are all written before any
            // child is emitted, so children attach to a fully configured node.
            ComposeInterop.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeInterop.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeInterop.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The replace group keeps slot positions stable whether or not the error row appears;
            // an empty message shows nothing.
            restartComposer.startReplaceGroup(338426445);
            if (state.getErrorMessage().length() > 0) {
                DocumentMessages.ErrorMessage(state.getErrorMessage(), null, restartComposer, 0, 2);
            }
            restartComposer.endReplaceGroup();
            // 16 dp serves as the gap above the content, as its horizontal padding and as the
            // spacing between its rows.
            float padding = 16;
            Spacer.Spacer(0.0F, padding, restartComposer, 48, 1);
            // Padded content column with spaced rows.
            Modifier contentModifier = ComposeInterop.padding(modifierCompanion, padding, 0.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(padding), alignment.getStart(), restartComposer, 6);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap contentLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedContentModifier = ComposedModifierKt.materializeModifier(restartComposer, contentModifier);
            Function0<ComposeUiNode> contentFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Second node, nested inside the outer column and closed by the first of the two
            // endNode calls.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(contentFactory);
            } else {
                restartComposer.useNode();
            }
            Composer contentUpdater = restartComposer;
            ComposeInterop.updaterSet(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            ComposeInterop.updaterSet(contentUpdater, contentLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setContentKeyHash = node.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                contentUpdater.updateRememberedValue(contentKeyHash);
                contentUpdater.apply(contentKeyHash, setContentKeyHash);
            }
            ComposeInterop.updaterSet(contentUpdater, materializedContentModifier, node.getSetModifier());
            // Only status and validation message are passed. defaultsAny 4 leaves the modifier to
            // its default, and changed 0 makes StatusField compare both values itself.
            StatusField(state.getStatus(), state.getValidationMessage(), null, restartComposer, 0, 4);
            restartComposer.startReplaceGroup(-2022255270);
            if (state.getSubtitle().length() > 0) {
                String subtitle = state.getSubtitle();
                CorporateTheme theme = CorporateTheme.INSTANCE;
                int themeStable = CorporateTheme.$stable;
                // The caption style is copied with only its color replaced. The mask 16777214
                // (0xFFFFFE) clears bit 0 alone, so just the first field, the disabled-surface
                // color, overrides the style.
                ComposeInterop.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeInterop.textStyleCopy(theme.getTypography(restartComposer, themeStable).getCaption(), ColorsKt.getOnSurfaceDisabled(theme.getColors(restartComposer, themeStable), restartComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214), restartComposer, 0, 0, 65534);
            }
            restartComposer.endReplaceGroup();
            // Each signer detail becomes a labelled row. The final 12 sets bits 2 and 3 (4+8), so
            // the third and fourth arguments, passed as null, take their defaults.
            RowDocumentComponents.RowDocumentValue(StringResources.stringResource(ResourceIds2.dateLabel, restartComposer, 0), state.getSigner().getDate(), null, null, restartComposer, 0, 12);
            RowDocumentComponents.RowDocumentValue(StringResources.stringResource(ResourceIds2.fullNameLabel, restartComposer, 0), state.getSigner().getFullName(), null, null, restartComposer, 0, 12);
            RowDocumentComponents.RowDocumentValue(StringResources.stringResource(ResourceIds2.cryptoProviderLabel, restartComposer, 0), state.getSigner().getCryptoProvider(), null, null, restartComposer, 0, 12);
            RowDocumentComponents.RowDocumentValue(StringResources.stringResource(ResourceIds2.phoneLabel, restartComposer, 0), state.getSigner().getPhone(), null, null, restartComposer, 0, 12);
            RowDocumentComponents.RowDocumentValue(StringResources.stringResource(ResourceIds2.serialNumberLabel, restartComposer, 0), state.getSigner().getSerialNumber(), null, null, restartComposer, 0, 12);
            RowDocumentComponents.RowDocumentValue(StringResources.stringResource(ResourceIds2.positionLabel, restartComposer, 0), state.getSigner().getPosition(), null, null, restartComposer, 0, 12);
            RowDocumentComponents.RowDocumentValue(StringResources.stringResource(ResourceIds2.snilsLabel, restartComposer, 0), state.getSigner().getSnils(), null, null, restartComposer, 0, 12);
            String label = StringResources.stringResource(ResourceIds2.fingerprintLabel, restartComposer, 0);
            String value = state.getSigner().getFingerprint();
            RowDocumentValueDefaults rowDefaults = RowDocumentValueDefaults.INSTANCE;
            CorporateTheme theme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            // The fingerprint row starts from the theme's row-value style rather than a caption or
            // body style.
            TextStyle baseValueStyle = TypeStylesKt.getRowValue(theme.getTypography(restartComposer, themeStable), restartComposer, 0);
            // The fingerprint is shown in a monospace font.
            Typeface typeface = Typeface.MONOSPACE;
            // Only the font family is replaced: 16777183 is 0xFFFFFF with bit 5 (32) clear, the
            // sixth field after the style, where FontFamily(MONOSPACE) is passed. The final 4
            // defaults only the modifier.
            RowDocumentComponents.RowDocumentValue(label, value, null, rowDefaults.rowDocumentStyle(null, ComposeInterop.textStyleCopy(baseValueStyle, 0L, 0L, null, null, null, FontsKt.FontFamily(typeface), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183), restartComposer, 384, 1), restartComposer, 0, 4);
            // dirty & 0x70 forwards the onBranchChoose bits, which sit in the same slot in both
            // functions, so BranchField does not compare the lambda again. The branch slot is 0
            // and is compared there.
            BranchField(state.getBranch(), onBranchChoose, null, restartComposer, dirty & 0x70, 4);
            ComposeInterop.Divider(null, ColorsKt.getIconsNormal(theme.getColors(restartComposer, themeStable), restartComposer, 0), 0.0F, 0.0F, restartComposer, 0, 13);
            restartComposer.startReplaceGroup(-2022189570);
            // An empty footer emits nothing inside the replace group.
            if (state.getFooterText().length() > 0) {
                ComposeInterop.Text(state.getFooterText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(restartComposer, themeStable).getBody(), restartComposer, 0, 0, 65534);
            }
            restartComposer.endReplaceGroup();
            // The first endNode closes the content column and the second closes the outer column;
            // the count must match the two startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed value; recomposeScreen adds the
            // force bit.
            scope.updateScope((nextComposer, force) -> recomposeScreen(state, onBranchChoose, changed, nextComposer, (int) force));
        }
    }

    /**
     * Bit 0 in changed carries into dirty, so the 0x13 test cannot equal 18 and the screen body
     * runs.
     */
    private static final Unit recomposeScreen(OrderEsViewState state, Function1 onBranchChoose, int changed, Composer composer, int force) {
        OrderEsViewScreen(state, onBranchChoose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a status label and a row holding the status name in the status's own color, with the
     * validation hint beside it, followed by a gap and a divider. defaultsAny uses the same layout
     * as BranchField: 1 for status, 2 for validationMessage, 4 for modifier.
     */
    private static final void StatusField(EsOrderStatus status, String validationMessage, Modifier modifier, Composer composer, int changed, int defaultsAny) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1888289610);
        if ((defaultsAny & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(status) ? 4 : 2) | changed;
        }
        if ((defaultsAny & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(validationMessage) ? 32 : 16;
        }
        int modifierDefault = defaultsAny & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1888289610, dirty, -1, "com.melrinia.mobile.presentation.feature.es.view.order.StatusField (OrderEsViewScreen.kt:130)");
            }
            // Nothing is shown without a status.
            if (status == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The restart group is still closed and its scope registered before the early
                // return, so a later non-null status can recompose this call; no node is emitted.
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    Modifier finalModifier = currentModifier;
                    scope.updateScope((nextComposer, force) -> recomposeEmptyStatusField(status, validationMessage, finalModifier, changed, defaultsAny, nextComposer, (int) force));
                }
                return;
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            // The caller's modifier, or Modifier.Companion when defaulted, goes on the outer
            // column; the inner row gets a plain modifier.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            ComposeInterop.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeInterop.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeInterop.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String statusLabel = StringResources.stringResource(ResourceIds2.statusLabel, restartComposer, 0);
            CorporateTheme theme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            ComposeInterop.Text(statusLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeStylesKt.getRowLabel(theme.getTypography(restartComposer, themeStable), restartComposer, 0), restartComposer, 0, 0, 65534);
            // 2 dp between the label and the status row.
            Spacer.Spacer(0.0F, 2.0f, restartComposer, 48, 1);
            // Row with the status name and its hint.
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, restartComposer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            ComposeInterop.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeInterop.updaterSet(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposeInterop.updaterSet(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String name = status.getName();
            // status.getColor() is converted to a Compose Color and replaces only the color of the
            // row-value style (mask 0xFFFFFE).
            TextStyle nameStyle = ComposeInterop.textStyleCopy(TypeStylesKt.getRowValue(theme.getTypography(restartComposer, themeStable), restartComposer, 0), ColorKt.Color(status.getColor()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
            ComposeInterop.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, restartComposer, 0, 0, 65534);
            Spacer.Spacer(4.0f, 0.0F, restartComposer, 6, 2);
            // dirty >> 3 & 0xe moves the validationMessage slot (bits 4-6) down into the first
            // slot (bits 1-3). For example, 16 becomes 2 and 32 becomes 4, so the hint can reuse
            // the comparison made here.
            InputFields.ValidationHint(validationMessage, null, 0, false, restartComposer, dirty >> 3 & 0xe, 14);
            // Closes the row; the spacer and divider after it belong to the outer column, which
            // the second endNode closes.
            restartComposer.endNode();
            Spacer.Spacer(0.0F, 16.0f, restartComposer, 48, 1);
            ComposeInterop.Divider(null, ColorsKt.getIconsNormal(theme.getColors(restartComposer, themeStable), restartComposer, 0), 0.0F, 0.0F, restartComposer, 0, 13);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            scope.updateScope((nextComposer, force) -> recomposeStatusField(status, validationMessage, finalModifier, changed, defaultsAny, nextComposer, (int) force));
        }
    }

    /**
     * Restart lambda registered on the null-status path; it reruns StatusField with the force bit
     * set, the same as recomposeStatusField.
     */
    private static final Unit recomposeEmptyStatusField(EsOrderStatus status, String validationMessage, Modifier modifier, int changed, int defaultsAny, Composer composer, int force) {
        StatusField(status, validationMessage, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsAny);
        return Unit.INSTANCE;
    }

    private static final Unit recomposeStatusField(EsOrderStatus status, String validationMessage, Modifier modifier, int changed, int defaultsAny, Composer composer, int force) {
        StatusField(status, validationMessage, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsAny);
        return Unit.INSTANCE;
    }
}
