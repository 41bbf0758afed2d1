/*
 * Draws a currency rates screen with Jetpack Compose. CurrencyRatesListScreen wraps its content in
 * a pull-to-refresh box driven by the state's refreshing flag, then shows either an empty
 * placeholder or a column holding the header row above a lazy list of rates. HeaderRates lays out
 * a title beside buy and sell labels above a divider. Each composable follows the Compose calling
 * convention: callers pass changed-flag and default bitmasks, the function opens a restart group
 * and registers a lambda that re-runs it with the same arguments when invalidated.
 */
package app.currencyrates;

import app.ui.list.LazyItemsKt;

import app.emptystate.EmptyContentKt;
import app.resource.ids.DrawableRes;
import app.resource.ids.StringIds;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.PullToRefreshKt;

import com.melrinia.mobile.presentation.feature.currency_rate.list.ComposableSingletons$CurrencyRatesListScreenKt;
import com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRatesListScreenKt {
    /**
     * In i, bit 0 forces recomposition and each parameter gets a three-bit slot after it: state at
     * bits 1–3, function0 at bits 4–6. In i2, bit 0 marks state and bit 1 marks function0 as
     * defaulted.
     */
    public static final void CurrencyRatesListScreen(final CurrencyRatesListState state, Function0<Unit> function0, Composer composer, final int i, final int i2) {
        Composer startRestartGroup = composer.startRestartGroup(396856486);
        int changedFlags;
        // A defaulted state gets slot value 6, which the skip test below reads as unchanged
        // because its low slot bit (2) is set.
        if ((i2 & 1) != 0) {
            changedFlags = i | 6;
        } else if ((i & 6) == 0) {
            // The caller gave no change info, so the slot table is consulted: 4 means the value
            // changed, 2 means it matches the stored one.
            changedFlags = (startRestartGroup.changed(state) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        int refreshDefault = i2 & 2;
        // With no refresh callback supplied, 48 marks the slot as settled; otherwise
        // changedInstance compares by identity, giving 32 for a new instance and 16 for the same
        // one.
        if (refreshDefault != 0) {
            changedFlags |= 48;
        } else if ((i & 48) == 0) {
            changedFlags |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and the low bit of each slot, and 18 means force clear with
        // both slots reporting "same". Example: state changed gives 4, so 4 | 16 masked is 16, not
        // 18, and the body runs.
        if ((changedFlags & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (refreshDefault != 0) {
                // No refresh callback given: remember a no-op one.
                startRestartGroup.startReplaceGroup(621408815);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // The no-op lambda is created once and stored, so later recompositions pass the
                // same instance and PullToRefreshBox sees an unchanged callback.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> noOpRefresh();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                function0 = (Function0) rememberedValue;
                startRestartGroup.endReplaceGroup();
            }
            // Tracing runs only while a trace session is active; traceEventEnd further down closes
            // this event under the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(396856486, changedFlags, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListScreen (CurrencyRatesListScreen.kt:44)");
            }
            // The flags forward function0's slot through (changedFlags & 112), since it is also
            // the second parameter here, and 3072 fills the content lambda's slot. Default mask 4
            // sets bit 2, so the null third argument takes its default.
            PullToRefreshKt.PullToRefreshBox(state.getRefreshing(), function0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2138111919, true, new Function3() {

                // Adds one lazy item per entry of getRates, each drawn by the shared rateItem
                // composable.
                private static final Unit lazyColumnContent(CurrencyRatesListState currencyRatesListState, LazyListScope LazyColumn) {
                    LazyItemsKt.items(LazyColumn, currencyRatesListState.getRates(), ComposableSingletons$CurrencyRatesListScreenKt.INSTANCE.getRateItem());
                    return Unit.INSTANCE;
                }

                // Box content. It sees the outer state and reads isRateEmpty on every run to pick
                // a branch.
                public final void invoke(BoxScope PullToRefreshBox, Composer composer2, int i3) {
                    // Mask 17 keeps the force bit and the scope slot bit. A value of 16 with
                    // skipping allowed means nothing changed, so the stored output is kept.
                    if ((i3 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2138111919, i3, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListScreen.<anonymous> (CurrencyRatesListScreen.kt:46)");
                    }
                    // The two branches use distinct replace-group keys, so switching between empty
                    // and filled replaces the group's slots instead of matching one branch's
                    // content against the other's.
                    if (state.isRateEmpty()) {
                        composer2.startReplaceGroup(-1734468944);
                        String stringResource = StringResources_androidKt.stringResource(StringIds.emptyRatesTitle, composer2, 0);
                        // Flag 0 passes no change info, and default mask 4 lets the null third
                        // argument take its default.
                        EmptyContentKt.EmptyContent(stringResource, DrawableRes.emptyIcon, null, composer2, 0, 4);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1734321880);
                        final CurrencyRatesListState currencyRatesListState = state;
                        Modifier.Companion companion2 = Modifier.Companion;
                        // Inlined Column: top arrangement and start alignment stack the header
                        // above the list.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, companion2);
                        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = companion3.getConstructor();
                        // Layout nodes need an applier. invalidApplier stops with an error when
                        // none is present.
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // A new layout node is created on first insertion. Later passes reuse the
                        // node already in the slot table.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer columnUpdater = composer2;
                        // Measure policy, composition locals and the modifier are written through
                        // updaterSet.
                        ComposeInterop.updaterSet(columnUpdater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
                        ComposeInterop.updaterSet(columnUpdater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                        // The composite key hash is applied when the node is new or when it
                        // differs from the remembered one, so unchanged passes skip the node
                        // update.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                        }
                        ComposeInterop.updaterSet(columnUpdater, materializeModifier, companion3.getSetModifier());
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // The header comes first in the column so it stays fixed above the
                        // scrolling list.
                        CurrencyRatesListScreenKt.HeaderRatesPlaceholder(currencyRatesListState.getHeaderTitle(), composer2, 0);
                        // The list fills the rest of the column and scrolls on its own.
                        Modifier listModifier = SizeKt.fillMaxSize(companion2, 1.0f);
                        composer2.startReplaceGroup(-396423095);
                        // The list content lambda is rebuilt only when state differs or nothing is
                        // stored yet. Otherwise LazyColumn gets the same instance and can skip.
                        boolean changed = composer2.changed(currencyRatesListState);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = (Function1<LazyListScope, Unit>) lazyListScope -> lazyColumnContent(currencyRatesListState, lazyListScope);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function1 content = (Function1) rememberedValue;
                        composer2.endReplaceGroup();
                        // Flag 6 fills the modifier's slot. Default mask 254 sets bits 1–7, so
                        // parameters 1 to 7 take defaults while the modifier and content are used
                        // as passed.
                        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, content, composer2, 6, 254);
                        // Closes the column node opened by startReusableNode; the replace group is
                        // closed after it.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Generic Function3 entry that unboxes its arguments and delegates to the
                    // typed invoke.
                    invoke((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, (changedFlags & 112) | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing read here can invalidate it, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The final copy holds function0 after any default was substituted, because the parameter
        // itself was reassigned and the restart lambda must capture a fixed value.
        final Function0<Unit> function03 = function0;
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i3) {
                // updateChangedFlags(i | 1) sets the force bit so the restarted call does not
                // skip. i2 is passed unchanged, so defaults are resolved the same way again.
                CurrencyRatesListScreenKt.CurrencyRatesListScreen(state, function03, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
            }
        });
    }

    /**
     * Default refresh action; it does nothing and returns Unit.
     */
    private static final Unit noOpRefresh() {
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width column holding one row (title, buy label, sell label) and a divider below
     * it. str is the title, and i carries the force bit plus str's slot at bits 1–3.
     */
    private static final void HeaderRates(final String str, Composer composer, final int i) {
        int changedFlags = i;
        Composer startRestartGroup = composer.startRestartGroup(-713636416);
        // Without caller info, str is compared with the stored value: 4 means changed, 2 means
        // same.
        if ((i & 6) == 0) {
            changedFlags = (startRestartGroup.changed(str) ? 4 : 2) | i;
        }
        // The body runs unless the force bit is clear and str reports "same" while skipping is
        // allowed. Example: changed gives 4, 4 & 3 is 0, not 2, so it recomposes.
        if ((changedFlags & 3) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-713636416, changedFlags, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.HeaderRates (CurrencyRatesListScreen.kt:68)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column spans the full width so the divider runs edge to edge.
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = startRestartGroup;
            ComposeInterop.updaterSet(columnUpdater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeInterop.updaterSet(columnUpdater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(columnUpdater, materializeModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // The row spans the full width and passes 16 and 10 to ComposeInterop.padding around
            // the three labels.
            Modifier padding = ComposeInterop.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 10.0f);
            // Flag 48 fills the row policy's vertical-alignment slot, which centers the labels
            // vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, startRestartGroup, 48);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = startRestartGroup;
            ComposeInterop.updaterSet(rowUpdater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeInterop.updaterSet(rowUpdater, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeInterop.updaterSet(rowUpdater, materializeModifier2, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
            // $stable is passed as the changed flags for each theme lookup.
            int i2 = CorporateTheme.$stable;
            TextStyle body = corporateTheme.getTypography(startRestartGroup, i2).getBody();
            long color = ColorsKt.getOnSurfaceDisabled(corporateTheme.getColors(startRestartGroup, i2), startRestartGroup, 0);
            // Weights 2.5, 1 and 1 split the row width in the ratio 2.5:1:1. On 450 units the
            // title gets 250 and buy and sell get 100 each. changedFlags & 14 forwards str's slot
            // as the text parameter's slot.
            ComposeInterop.Text(str, rowScopeInstance.weight(companion, 2.5f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, startRestartGroup, changedFlags & 14, 0, 65528);
            String buyLabel = StringResources_androidKt.stringResource(StringIds.buyLabel, startRestartGroup, 0);
            TextStyle body2 = corporateTheme.getTypography(startRestartGroup, i2).getBody();
            long color2 = ColorsKt.getOnSurfaceDisabled(corporateTheme.getColors(startRestartGroup, i2), startRestartGroup, 0);
            // Default mask 65528 sets bits 3–15, so text, modifier and color are used as passed
            // while the next thirteen parameters take defaults.
            ComposeInterop.Text(buyLabel, rowScopeInstance.weight(companion, 1.0f, true), color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, startRestartGroup, 0, 0, 65528);
            String sellLabel = StringResources_androidKt.stringResource(StringIds.sellLabel, startRestartGroup, 0);
            TextStyle body3 = corporateTheme.getTypography(startRestartGroup, i2).getBody();
            long color3 = ColorsKt.getOnSurfaceDisabled(corporateTheme.getColors(startRestartGroup, i2), startRestartGroup, 0);
            ComposeInterop.Text(sellLabel, rowScopeInstance.weight(companion, 1.0f, true), color3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body3, startRestartGroup, 0, 0, 65528);
            // Closes the row so the divider is placed in the column, below the row rather than
            // beside it.
            startRestartGroup.endNode();
            // Default mask 13 sets bits 0, 2 and 3, so only the color (parameter 1) is used as
            // passed.
            ComposeInterop.Divider(null, ColorsKt.getIconsNormal(corporateTheme.getColors(startRestartGroup, i2), startRestartGroup, 0), 0.0f, 0.0f, startRestartGroup, 0, 13);
            // Closes the outer column node.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously stored output is kept.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i3) {
                // Re-runs HeaderRates with the same title and the force bit set.
                CurrencyRatesListScreenKt.HeaderRates(str, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        });
    }

    // Entry point used by the list screen's content lambda to draw the header row.
    public static final void HeaderRatesPlaceholder(String str, Composer composer, int i) {
        // Passes the title and flags through unchanged, so HeaderRates sees the same slot layout
        // the caller built.
        HeaderRates(str, composer, i);
    }
}
