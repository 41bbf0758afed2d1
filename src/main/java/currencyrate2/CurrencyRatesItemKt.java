/*
 * Draws a currency rate row with Jetpack Compose from a CurrencyRateInfoItemModel.
 * CurrencyRateItem emits an outer full-width row holding two things: a weighted name block (a 32
 * by 32 icon box, the name and an optional "x" nominal suffix), and two RateItem cells for the buy
 * and sell rates. Each RateItem cell is a row with the rate text and an optional diff icon. Both
 * functions open a restart group and compare their arguments through changed() bit flags to decide
 * whether to skip. They emit nodes in strictly nested start/end pairs and register a lambda in
 * endRestartGroup that calls back through CurrencyRateItemRecompose or RateItemRecompose.
 */
package currencyrate2;

import androidx.compose.foundation.ImageKt;

import currencyrate.CurrencyRateInfoItemModel;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.TextStyle;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;

/**
 * Элемент списка курсов валют.
 */
public final class CurrencyRatesItemKt {
    /**
     * Draws one currency row: an icon box, the name with an optional "x<nominal>" suffix, then the
     * buy rate and the sell rate. The startReusableNode() and endNode() calls inside must stay balanced,
     * one endNode() per startReusableNode(), in reverse order.
     */
    public static final void CurrencyRateItem(CurrencyRateInfoItemModel item, Composer composer, int $changed) {
        int $dirty = $changed;
        // The null check runs before startRestartGroup, so a null item fails without leaving a
        // group open on the composer.
        Intrinsics.checkNotNullParameter(item, "item");
        // Every path below, skipped or not, reaches the endRestartGroup call at the end, which
        // closes this group.
        Composer $this$CurrencyRateItem_u24lambda_u240 = composer.startRestartGroup(-1315062787);
        // Bits 6 of $changed belong to item. When the caller has not set them, changed(item) decides: 4
        // if true, 2 if false.
        if (($changed & 6) == 0) {
            $dirty |= $this$CurrencyRateItem_u24lambda_u240.changed(item) ? 4 : 2;
        }
        // The else branch is skipped only when item's bits hold 2 and getSkipping() is true. With bits 4 the
        // whole row is rebuilt.
        if (($dirty & 3) == 2 && $this$CurrencyRateItem_u24lambda_u240.getSkipping()) {
            // Skipping leaves the previously emitted row and all its children as they are. No
            // child call runs, and the restart scope is still registered below.
            $this$CurrencyRateItem_u24lambda_u240.skipToGroupEnd();
        } else {
            // Tracing is optional. This traceEventStart is matched by the traceEventEnd after the
            // outer node closes, and both are guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                // The trace label is a fixed string and plays no part in layout.
                ComposerKt.traceEventStart(-1315062787, $dirty, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter.CurrencyRateItem (CurrencyRatesItem.kt:42)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifier chain for the outer row: ComposeInterop.padding with 16 and 14, then
            // fillMaxWidth(1.0f) so the row takes the whole available width.
            Modifier padding = ComposeInterop.padding(modifierCompanion, 16.0f, 14.0f);
            Modifier fillWidth = SizeKt.fillMaxWidth(padding, 1.0f);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are placed from the start and centred vertically in the row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $this$CurrencyRateItem_u24lambda_u240, 48);
            // The key hash, composition locals and materialized modifier are read at the current
            // composer position. The updater calls then write them to the row node once it opens.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($this$CurrencyRateItem_u24lambda_u240, 0);
            CompositionLocalMap compositionLocalMap = $this$CurrencyRateItem_u24lambda_u240.getCurrentCompositionLocalMap();
            Modifier materialized$iv2 = ComposedModifierKt.materializeModifier($this$CurrencyRateItem_u24lambda_u240, fillWidth);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = uiNode.getConstructor();
            // Without an applier no UI node can be emitted, so invalidApplier throws instead.
            if ($this$CurrencyRateItem_u24lambda_u240.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // createNode runs only when the composer is inserting, as on first composition.
            // Otherwise useNode takes the node already in the slot table.
            $this$CurrencyRateItem_u24lambda_u240.startReusableNode();
            if ($this$CurrencyRateItem_u24lambda_u240.getInserting()) {
                $this$CurrencyRateItem_u24lambda_u240.createNode(nodeFactory);
            } else {
                $this$CurrencyRateItem_u24lambda_u240.useNode();
            }
            Composer updater = $this$CurrencyRateItem_u24lambda_u240;
            ComposeInterop.updaterSet(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is remembered in the slot. It is reapplied only when inserting or when
            // it differs from the stored value, so an unchanged hash makes no node call.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materialized$iv2, uiNode.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically2 = Alignment.Companion.getCenterVertically();
            // The same RowScope.weight call takes 2.5f here against 1.0f for each RateItem below.
            Modifier weighted$default = rowScopeInstance.weight(modifierCompanion, 2.5f, true);
            // The name block repeats the outer row's node steps as a nested row inside it, using
            // the weighted modifier in place of the padded full-width one.
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically2, $this$CurrencyRateItem_u24lambda_u240, 48);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($this$CurrencyRateItem_u24lambda_u240, 0);
            CompositionLocalMap compositionLocalMap2 = $this$CurrencyRateItem_u24lambda_u240.getCurrentCompositionLocalMap();
            Modifier materialized$iv3 = ComposedModifierKt.materializeModifier($this$CurrencyRateItem_u24lambda_u240, weighted$default);
            Function0<ComposeUiNode> nodeFactory2 = uiNode.getConstructor();
            if ($this$CurrencyRateItem_u24lambda_u240.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $this$CurrencyRateItem_u24lambda_u240.startReusableNode();
            if ($this$CurrencyRateItem_u24lambda_u240.getInserting()) {
                $this$CurrencyRateItem_u24lambda_u240.createNode(nodeFactory2);
            } else {
                $this$CurrencyRateItem_u24lambda_u240.useNode();
            }
            Composer updater2 = $this$CurrencyRateItem_u24lambda_u240;
            ComposeInterop.updaterSet(updater2, rowMeasurePolicy2, uiNode.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater2, compositionLocalMap2, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeInterop.updaterSet(updater2, materialized$iv3, uiNode.getSetModifier());
            // The icon box is fixed at 32 by 32 whether or not an icon is drawn. It uses a
            // top-start box policy whose second argument is false.
            Modifier sizeMod = ComposeInterop.height(ComposeInterop.width(modifierCompanion, 32.0f), 32.0f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($this$CurrencyRateItem_u24lambda_u240, 0);
            CompositionLocalMap compositionLocalMap3 = $this$CurrencyRateItem_u24lambda_u240.getCurrentCompositionLocalMap();
            Modifier materialized$iv4 = ComposedModifierKt.materializeModifier($this$CurrencyRateItem_u24lambda_u240, sizeMod);
            Function0<ComposeUiNode> nodeFactory3 = uiNode.getConstructor();
            if ($this$CurrencyRateItem_u24lambda_u240.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $this$CurrencyRateItem_u24lambda_u240.startReusableNode();
            if ($this$CurrencyRateItem_u24lambda_u240.getInserting()) {
                $this$CurrencyRateItem_u24lambda_u240.createNode(nodeFactory3);
            } else {
                $this$CurrencyRateItem_u24lambda_u240.useNode();
            }
            Composer updater3 = $this$CurrencyRateItem_u24lambda_u240;
            // The box node repeats the row node steps with the box measure policy and the 32 by 32
            // modifier.
            ComposeInterop.updaterSet(updater3, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater3, compositionLocalMap3, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = uiNode.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            ComposeInterop.updaterSet(updater3, materialized$iv4, uiNode.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Only item's bits of $dirty, masked with 14, go to this getter. An id of 0 or below
            // draws no image, leaving the box empty but still sized.
            int currencyIconId = item.getCurrencyIconId($this$CurrencyRateItem_u24lambda_u240, $dirty & 14);
            // startReplaceGroup(1788438210) and the endReplaceGroup() after the if must stay paired around the conditional
            // image. Moving content out of the pair changes what sits between them.
            $this$CurrencyRateItem_u24lambda_u240.startReplaceGroup(1788438210);
            if (currencyIconId > 0) {
                ImageKt.Image(PainterResources_androidKt.painterResource(currencyIconId, $this$CurrencyRateItem_u24lambda_u240, 0), null, null, null, null, 0.0f, null, $this$CurrencyRateItem_u24lambda_u240, 48, 124);
            }
            $this$CurrencyRateItem_u24lambda_u240.endReplaceGroup();
            // This endNode() pairs with the icon box's startReusableNode(). The next two close the name row and then the
            // outer row.
            $this$CurrencyRateItem_u24lambda_u240.endNode();
            // A 16 wide spacer separates the icon box from the name.
            SpacerKt.Spacer(ComposeInterop.width(modifierCompanion, 16.0f), $this$CurrencyRateItem_u24lambda_u240, 6);
            String currencyName = item.getCurrencyName($this$CurrencyRateItem_u24lambda_u240, $dirty & 14);
            $this$CurrencyRateItem_u24lambda_u240 = $this$CurrencyRateItem_u24lambda_u240;
            // The name uses Text with every style argument left at its default, unlike the suffix
            // below.
            ComposeInterop.Text(currencyName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$CurrencyRateItem_u24lambda_u240, 0, 0, 131070);
            // startReplaceGroup(2092576440) and the following endReplaceGroup() enclose only the suffix, which appears or
            // disappears with getNominalTo().
            $this$CurrencyRateItem_u24lambda_u240.startReplaceGroup(2092576440);
            // A nominal of 1 or less shows no suffix. A nominal of 10 shows "x10" after a 3
            // spacer, in onSurfaceDisabled colour and typography caption1.
            if (item.getNominalTo() > 1) {
                SpacerKt.Spacer(ComposeInterop.width(modifierCompanion, 3.0f), $this$CurrencyRateItem_u24lambda_u240, 6);
                String str = "x" + item.getNominalTo();
                CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
                int themeFlags = CorporateTheme.$stable;
                // Theme values are read through the composer inside the branch, so this lookup
                // happens only when the suffix is shown.
                TextStyle textStyleD = corporateTheme.getTypography($this$CurrencyRateItem_u24lambda_u240, themeFlags).getCaption1();
                // Unlike the name, this Text gets an explicit colour and text style; all other
                // arguments keep their defaults.
                ComposeInterop.Text(str, null, ColorsKt.getOnSurfaceDisabled(corporateTheme.getColors($this$CurrencyRateItem_u24lambda_u240, themeFlags), $this$CurrencyRateItem_u24lambda_u240, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleD, $this$CurrencyRateItem_u24lambda_u240, 0, 0, 65530);
            }
            $this$CurrencyRateItem_u24lambda_u240.endReplaceGroup();
            $this$CurrencyRateItem_u24lambda_u240.endNode();
            // Both calls pass 0 for $changed and defaults, so RateItem checks every argument
            // itself through changed().
            RateItem(item.getBuyRate($this$CurrencyRateItem_u24lambda_u240, $dirty & 14), item.getBuyRateDiffIcon(), rowScopeInstance.weight(modifierCompanion, 1.0f, true), $this$CurrencyRateItem_u24lambda_u240, 0, 0);
            // With weights 2.5, 1 and 1 the total is 4.5. So of 360 width left for the row's
            // children, the name block gets 200 and each rate cell gets 80.
            RateItem(item.getSellRate($this$CurrencyRateItem_u24lambda_u240, $dirty & 14), item.getSellRateDiffIcon(), rowScopeInstance.weight(modifierCompanion, 1.0f, true), $this$CurrencyRateItem_u24lambda_u240, 0, 0);
            $this$CurrencyRateItem_u24lambda_u240.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup() may return null; then no re-entry lambda is registered.
        ScopeUpdateScope scopeUpdateScope = $this$CurrencyRateItem_u24lambda_u240.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The lambda keeps item and the caller's original $changed, not $dirty, so a restart
            // begins from the caller's flags rather than from this run's results.
            scopeUpdateScope.updateScope((recomposer, changed) -> {
                return CurrencyRateItemRecompose(item, $changed, recomposer, (int) changed);
            });
        }
    }

    /**
     * Restart entry point: it ORs 1 into the saved flags, passes them through updateChangedFlags
     * and calls CurrencyRateItem again on the given composer. It returns Unit for the Function2
     * lambda.
     */
    private static final Unit CurrencyRateItemRecompose(CurrencyRateInfoItemModel item, int changed, Composer composer, int changedFlags) {
        CurrencyRateItem(item, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one rate cell as a row: the value text followed by the diff icon when iconId is not
     * null. An empty value draws neither, even with an icon id. Bits 1, 2 and 4 of defaults mark
     * value, iconId and modifier as defaulted, and only a defaulted modifier is replaced, by
     * Modifier.Companion.
     */
    private static final void RateItem(String value, Integer iconId, Modifier modifier, Composer composer, int $changed, int defaults) {
        // iconValue ends up equal to iconId on every branch below; the branches differ only in how
        // $dirty is updated.
        Integer iconValue;
        Modifier actualModifier;
        int $dirty = $changed;
        Composer $this$RateItem_u24lambda_u2410 = composer.startRestartGroup(-846952956);
        // A defaulted parameter is given fixed bits (6, 48, 384) and skips its changed() check.
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            // value's bits are 4 when changed() reports a change and 2 when it does not. A caller
            // that has already set bits 6 bypasses the check.
            $dirty |= $this$RateItem_u24lambda_u2410.changed(value) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
            iconValue = iconId;
        } else if (($changed & 48) == 0) {
            iconValue = iconId;
            // iconId's bits sit at 48: 32 when changed() reports a change, 16 when it does not.
            $dirty |= $this$RateItem_u24lambda_u2410.changed(iconValue) ? 32 : 16;
        } else {
            iconValue = iconId;
        }
        // The defaulted-modifier test is kept because the replacement at the start of the else
        // branch must happen only when the cell is not skipped.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
            actualModifier = modifier;
        } else if (($changed & 384) == 0) {
            actualModifier = modifier;
            // modifier's bits are 256 when changed and 128 when unchanged.
            $dirty |= $this$RateItem_u24lambda_u2410.changed(actualModifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 147 is 3 | 16 | 128 and 146 is 2 | 16 | 128. Skipping needs each parameter's bits at the
        // lower of its two values and getSkipping() true.
        if (($dirty & 147) == 146 && $this$RateItem_u24lambda_u2410.getSkipping()) {
            // For example, a changed value alone gives 4 | 16 | 128 = 148, and 148 & 147 = 144,
            // not 146, so the else branch runs. With nothing changed, 146 matches and the cell
            // stays as composed.
            $this$RateItem_u24lambda_u2410.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-846952956, $dirty, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter.RateItem (CurrencyRatesItem.kt:92)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Value and icon sit side by side, placed from the start and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $this$RateItem_u24lambda_u2410, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($this$RateItem_u24lambda_u2410, 0);
            CompositionLocalMap compositionLocalMap = $this$RateItem_u24lambda_u2410.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier($this$RateItem_u24lambda_u2410, actualModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = uiNode.getConstructor();
            if ($this$RateItem_u24lambda_u2410.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $this$RateItem_u24lambda_u2410.startReusableNode();
            if ($this$RateItem_u24lambda_u2410.getInserting()) {
                $this$RateItem_u24lambda_u2410.createNode(nodeFactory);
            } else {
                $this$RateItem_u24lambda_u2410.useNode();
            }
            Composer updater = $this$RateItem_u24lambda_u2410;
            ComposeInterop.updaterSet(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materialized$iv, uiNode.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The replace group encloses everything that appears or disappears with the value's
            // emptiness, and it is closed before the row node.
            $this$RateItem_u24lambda_u2410.startReplaceGroup(702460858);
            // For example, an empty value with a non-null iconId leaves the cell as an empty row
            // that still takes its weighted width.
            if (value.length() > 0) {
                // $dirty & 14 forwards value's change bits as Text's own flags for its first
                // argument.
                ComposeInterop.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$RateItem_u24lambda_u2410, $dirty & 14, 0, 131070);
                if (iconValue != null) {
                    // ($dirty >> 3) & 14 moves iconId's bits (16/32) down to 2/4 for painterResource.
                    ImageKt.Image(PainterResources_androidKt.painterResource(iconValue.intValue(), $this$RateItem_u24lambda_u2410, ($dirty >> 3) & 14), null, null, null, null, 0.0f, null, $this$RateItem_u24lambda_u2410, 48, 124);
                }
            }
            $this$RateItem_u24lambda_u2410.endReplaceGroup();
            $this$RateItem_u24lambda_u2410.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = $this$RateItem_u24lambda_u2410.endRestartGroup();
        if (scopeUpdateScope != null) {
            // A Java lambda can capture only effectively final locals, and actualModifier is
            // assigned on several paths, hence this copy. The lambda still passes the original
            // defaults, so a defaulted modifier is replaced again on restart.
            final Modifier recomposeModifier = actualModifier;
            scopeUpdateScope.updateScope((recomposer, changed) -> {
                return RateItemRecompose(value, iconId, recomposeModifier, $changed, defaults, recomposer, (int) changed);
            });
        }
    }

    /**
     * Restart entry point for RateItem: it handles the flags the same way as
     * CurrencyRateItemRecompose and passes defaults through unchanged.
     */
    private static final Unit RateItemRecompose(String value, Integer iconId, Modifier modifier, int changed, int defaults, Composer composer, int changedFlags) {
        RateItem(value, iconId, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
