/*
 * Renders the currency-rate settings list. A pull-to-refresh box holds either an empty-state
 * placeholder or a lazy column with one row per rate setting. Each row shows an icon, a name and a
 * switch. Tapping the row or flipping the switch reports the item and its requested enabled value
 * through the same two-argument callback, which the caller supplies. The restartable functions
 * here (screen, row, switch, icon, name) share one pattern: compute changed flags, skip when
 * nothing changed, otherwise emit, then register a restart lambda that calls the function again.
 */
package daldara;

import androidx.compose.foundation.ImageKt;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsState;

import app.emptystate.EmptyContentKt;


import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;

import androidx.compose.ui.unit.Dp;

import ratemodels.CurrencyDaldaRaItemModel;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import app.ui.compose.CorporateSwitch;
import app.ui.compose.CorporateTheme;
import app.ui.compose.ModifierKt;
import uikit.PullToRefreshBoxKt;

import app.ui.util.AllowedAccounts;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

public final class CurrencyRatesSettingsScreenKt {
    /**
     * Shows the screen for state. function0 is handed to PullToRefreshBox beside isRefreshing(),
     * and function2 receives (item, requested enabled value). i carries per-parameter change bits,
     * three per parameter starting at bit 1 after the low force bit. i2 marks which parameters
     * were left to their defaults.
     */
    public static final void CurrencyRatesSettingsScreen(final CurrencyRatesSettingsState currencyRatesSettingsState, Function0<Unit> function0, Function2<? super CurrencyDaldaRaItemModel, ? super Boolean, Unit> function2, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(currencyRatesSettingsState, "state");
        int i3;
        // Opens a restartable group keyed by this constant. Both the executing path and the skip
        // path fall through to endRestartGroup, which must always close it.
        Composer startRestartGroup = composer.startRestartGroup(1760010314);
        // When i2 bit 0 is set, state's slot is set to 6 and no comparison is made. Otherwise, if
        // the caller left the slot at 0, changed() decides between 4 (changed) and 2 (same).
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(currencyRatesSettingsState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // i5 and i6 record whether function0 and function2 were defaulted; they are read again
        // below to substitute the no-op lambdas.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // Lambdas are compared by instance rather than equals: 32 means a different instance,
            // 16 the same one.
            i3 |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(function2) ? 256 : 128;
        }
        // 147 masks the force bit and the "changed" bit of each of the three slots, and 146 means
        // all three reported "same" with no force. Example: state same (2), function0 same (16)
        // and function2 same (128) give 146, so with a skipping composer the whole body is
        // skipped.
        if ((i3 & 147) != 146 || !startRestartGroup.getSkipping()) {
            // A defaulted function0 becomes a no-op stored in the slot table on first composition
            // and reused afterwards, so its instance stays stable across recompositions.
            if (i5 != 0) {
                startRestartGroup.startReplaceGroup(-1065869383);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> CurrencyRatesSettingsScreen$lambda$1$lambda$0();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                function0 = (Function0) rememberedValue;
                startRestartGroup.endReplaceGroup();
            }
            // The same applies to function2. Its default ignores both arguments, so toggles are
            // dropped when no callback is given.
            if (i6 != 0) {
                startRestartGroup.startReplaceGroup(-1065867006);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = (Function2<CurrencyDaldaRaItemModel, Boolean, Unit>) (currencyDaldaRaItemModel, z) -> CurrencyRatesSettingsScreen$lambda$3$lambda$2(currencyDaldaRaItemModel, (boolean) z);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                function2 = (Function2) rememberedValue2;
                startRestartGroup.endReplaceGroup();
            }
            // Trace events are recorded only while a composition trace runs; this start is paired
            // with the traceEventEnd after the content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1760010314, i3, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsScreen (CurrencyRatesSettingsScreen.kt:48)");
            }
            // Final copy of the possibly substituted callback, captured by the content lambda
            // below.
            final Function2 toggleCallback = function2;
            // (i3 & 112) forwards function0's change bits unchanged, because it is the second
            // argument here as well.
            PullToRefreshBoxKt.PullToRefreshBox(currencyRatesSettingsState.isRefreshing(), function0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1513035245, true, new Function3() {
                // Builds the lazy list: the item count comes from the list size, keys from each
                // item's id(), every content type is null, and ItemContentLambda draws each row.
                // The list reference is read once here and captured by all three helpers.
                private static final Unit invoke$lambda$4(CurrencyRatesSettingsState currencyRatesSettingsState2, Function2 function22, LazyListScope LazyColumn) {
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    List ratesSettings = currencyRatesSettingsState2.getRatesSettings();
                    Function1 keySelector = (Function1<CurrencyDaldaRaItemModel, Object>) currencyDaldaRaItemModel -> invoke$lambda$2$lambda$1(currencyDaldaRaItemModel);
                    NullItemTypeSelector typeSelector = NullItemTypeSelector.INSTANCE;
                    LazyColumn.items(ratesSettings.size(), new ItemKeyLambda(keySelector, ratesSettings), new ItemTypeLambda(typeSelector, ratesSettings), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentLambda(ratesSettings, function22)));
                    return Unit.INSTANCE;
                }

                // Rows are keyed by id(), so ids must be unique within the list; the lazy list
                // rejects duplicate keys at runtime.
                private static final Object invoke$lambda$2$lambda$1(CurrencyDaldaRaItemModel currencyDaldaRaItemModel) {
                    Intrinsics.checkNotNullParameter(currencyDaldaRaItemModel, "it");
                    return currencyDaldaRaItemModel.id();
                }

                public final void invoke(BoxScope PullToRefreshBox, Composer composer2, int i7) {
                    Intrinsics.checkNotNullParameter(PullToRefreshBox, "$this$PullToRefreshBox");
                    // The BoxScope receiver is not compared. The body skips only when the force
                    // bit is clear, bit 16 is set and the composer is skipping.
                    if ((i7 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1513035245, i7, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyRatesSettingsScreen.<anonymous> (CurrencyRatesSettingsScreen.kt:50)");
                    }
                    // An empty list shows the placeholder instead of an empty column. The two
                    // branches use distinct replace-group keys, so switching between them replaces
                    // the slots rather than reusing them.
                    if (currencyRatesSettingsState.getRatesSettings().isEmpty()) {
                        composer2.startReplaceGroup(1628237461);
                        int i8 = ResourceIds2.emptyListText;
                        int i9 = DrawableRes.emptyIcon;
                        // The placeholder fills the box and is made vertically scrollable, so the
                        // content area still takes vertical drags when there are no rows.
                        EmptyContentKt.EmptyContent(StringResources_androidKt.stringResource(i8, composer2, 0), i9, ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), composer2, 0, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1628552514);
                        // Fills the whole box in both directions, with split motion events
                        // disabled through ModifierKt.
                        Modifier fillMaxWidth$default = SizeKt.fillMaxSize(ModifierKt.disableSplitMotionEvents(Modifier.Companion), 1.0f);
                        composer2.startReplaceGroup(52538871);
                        // Uses the non-short-circuit | so both changed() calls run every time,
                        // which keeps the slot reads in the same order on each pass. The list
                        // builder is rebuilt only when state (by equals) or the callback changes.
                        boolean changed = composer2.changed(currencyRatesSettingsState) | composer2.changed(toggleCallback);
                        final CurrencyRatesSettingsState currencyRatesSettingsState2 = currencyRatesSettingsState;
                        final Function2 function22 = toggleCallback;
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = (Function1<LazyListScope, Unit>) lazyListScope -> invoke$lambda$4(currencyRatesSettingsState2, function22, lazyListScope);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        Function1 content = (Function1) rememberedValue3;
                        composer2.endReplaceGroup();
                        // 254 sets default bits 1 to 7, covering the seven null/false arguments
                        // between modifier and content, so LazyColumn uses its own defaults for
                        // them.
                        LazyDslKt.LazyColumn(fillMaxWidth$default, null, null, false, null, null, null, false, content, composer2, 0, 254);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, (i3 & 112) | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output is kept and none of the default substitution
            // or emission above runs.
            startRestartGroup.skipToGroupEnd();
        }
        // Final copies of the resolved callbacks, captured by the restart lambda.
        final Function0 function02 = function0;
        final Function2 function22 = function2;
        // endRestartGroup may return null, and then no restart is registered; otherwise the scope
        // is told how to re-run this function alone.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i8) -> CurrencyRatesSettingsScreen$lambda$4(currencyRatesSettingsState, function02, function22, i, i2, composer2, (int) i8));
        }
    }

    /**
     * Default for function0: does nothing.
     */
    private static final Unit CurrencyRatesSettingsScreen$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Default for function2: ignores both the item and the value.
     */
    private static final Unit CurrencyRatesSettingsScreen$lambda$3$lambda$2(CurrencyDaldaRaItemModel currencyDaldaRaItemModel, boolean z) {
        Intrinsics.checkNotNullParameter(currencyDaldaRaItemModel, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. i | 1 sets the force bit, so (i3 & 147) cannot equal 146 and the body
     * runs. i2 is passed unchanged, so defaulted callbacks are substituted again from their
     * remembered values.
     */
    private static final Unit CurrencyRatesSettingsScreen$lambda$4(CurrencyRatesSettingsState currencyRatesSettingsState, Function0 function0, Function2 function2, int i, int i2, Composer composer, int i3) {
        CurrencyRatesSettingsScreen(currencyRatesSettingsState, function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Draws one row for item, where onRateToggle receives the item and the value it should switch
     * to. The two parameters occupy the same change slots (masks 6 and 48) as in SwitchComponent,
     * which lets the row pass its bits straight through.
     */
    private static final void DaldaRaItem(final CurrencyDaldaRaItemModel item, final Function2<? super CurrencyDaldaRaItemModel, ? super Boolean, Unit> onRateToggle, Composer composer, final int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-1620835829);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(item) ? 4 : 2) | i;
        }
        // 19 masks the force bit plus the "changed" bit of both slots; 18 means both reported
        // "same" (2 | 16) with no force.
        int i3 = (i & 48) == 0 ? i2 | (startRestartGroup.changedInstance(onRateToggle) ? 32 : 16) : i2;
        if ((i3 & 19) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1620835829, i3, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.DaldaRaItem (CurrencyRatesSettingsScreen.kt:76)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            startRestartGroup.startReplaceGroup(650571992);
            // The click lambda is rebuilt only when the slot bits read 32 (new callback instance)
            // or 4 (item changed). Otherwise the remembered lambda, which captured the earlier
            // item and callback, is reused.
            int i4 = ((i3 & 112) == 32 ? 1 : 0) | ((i3 & 14) != 4 ? 0 : 1);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (i4 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // A tap anywhere on the row asks to flip the current state by sending
                // !isEnabled(); for example, an enabled item sends false.
                rememberedValue = (Function0<Unit>) () -> DaldaRaItem$lambda$2$lambda$1(onRateToggle, item);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            startRestartGroup.endReplaceGroup();
            Modifier clickable = ComposeInterop.clickable(companion, onClick);
            float vertical = 6.0f;
            // The value 16 is used both for the padding here and for the spacer width between icon
            // and name.
            float f = 16;
            Modifier padding = ComposeInterop.padding(clickable, f, vertical);
            // Uses a row layout with start arrangement and vertically centred children. The node
            // is set up by hand below: created or reused, then given its measure policy,
            // composition locals, key hash and modifier.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            // Throws when the composer has no applier, because a UI node cannot be emitted without
            // one.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new node is created on first composition; on recomposition the node already at
            // this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            ComposeInterop.updaterSet(updater, rowMeasurePolicy, companion3.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // value remembered for it, which avoids a redundant update on each pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializeModifier, companion3.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            CurrencyIconComponent(item.getCurrencyFrom(), item.getCurrencyTo(), startRestartGroup, 0);
            SpacerKt.Spacer(ComposeInterop.width(companion, f), startRestartGroup, 6);
            // The weight of 1 with fill set to true gives the name the width left after the 32
            // icon, the 16 spacer and the switch, which keeps the switch at the row's end.
            CurrencyNameComponent(item.getCurrencyFrom(), item.getCurrencyTo(), rowScopeInstance.weight(companion, 1.0f, true), startRestartGroup, 0, 0);
            // i3 & 126 keeps only the bits of the two slots (bits 1 to 6) and drops the force bit.
            // The positions match because SwitchComponent takes the same two parameters in the
            // same order. For example, 4 | 16 arrives as 20, so SwitchComponent treats item as
            // changed without calling changed().
            SwitchComponent(item, onRateToggle, startRestartGroup, i3 & 126);
            // Closes the node opened by startReusableNode; the icon, spacer, name and switch above
            // become its children.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i6) -> DaldaRaItem$lambda$6(item, onRateToggle, i, composer2, (int) i6));
        }
    }

    /**
     * Click handler: sends the item with the negation of its current enabled flag.
     */
    private static final Unit DaldaRaItem$lambda$2$lambda$1(Function2 function2, CurrencyDaldaRaItemModel currencyDaldaRaItemModel) {
        function2.invoke(currencyDaldaRaItemModel, !currencyDaldaRaItemModel.isEnabled());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: re-runs the row with the force bit set.
     */
    private static final Unit DaldaRaItem$lambda$6(CurrencyDaldaRaItemModel currencyDaldaRaItemModel, Function2 function2, int i, Composer composer, int i2) {
        DaldaRaItem(currencyDaldaRaItemModel, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Switch bound to isEnabled, which reports changes to function2 with the same item. The mask
     * layout matches DaldaRaItem.
     */
    private static final void SwitchComponent(final CurrencyDaldaRaItemModel currencyDaldaRaItemModel, final Function2<? super CurrencyDaldaRaItemModel, ? super Boolean, Unit> function2, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-2137973630);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(currencyDaldaRaItemModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(function2) ? 32 : 16;
        }
        if ((i2 & 19) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2137973630, i2, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.SwitchComponent (CurrencyRatesSettingsScreen.kt:117)");
            }
            // The switch shows the item's current isEnabled value. No state is held here, so the
            // displayed value changes only when a new item arrives.
            boolean z = currencyDaldaRaItemModel.isEnabled();
            startRestartGroup.startReplaceGroup(-369972582);
            // Uses the same rule as the row's click lambda: rebuild on a new callback instance
            // (32) or a changed item (4).
            int i3 = ((i2 & 112) == 32 ? 1 : 0) | ((i2 & 14) == 4 ? 1 : 0);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (i3 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // Forwards the switch's new value unchanged, unlike the row click, which negates
                // isEnabled().
                rememberedValue = (Function1<Boolean, Unit>) z3 -> SwitchComponent$lambda$10$lambda$9(function2, currencyDaldaRaItemModel, (boolean) z3);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckedChange = (Function1) rememberedValue;
            startRestartGroup.endReplaceGroup();
            CorporateSwitch.replaySwitch(z, onCheckedChange, null, false, startRestartGroup, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i5) -> SwitchComponent$lambda$11(currencyDaldaRaItemModel, function2, i, composer2, (int) i5));
        }
    }

    /**
     * Change handler: passes the item and the switch's value straight to the callback.
     */
    private static final Unit SwitchComponent$lambda$10$lambda$9(Function2 function2, CurrencyDaldaRaItemModel currencyDaldaRaItemModel, boolean z) {
        function2.invoke(currencyDaldaRaItemModel, z);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: re-runs the switch with the force bit set.
     */
    private static final Unit SwitchComponent$lambda$11(CurrencyDaldaRaItemModel currencyDaldaRaItemModel, Function2 function2, int i, Composer composer, int i2) {
        SwitchComponent(currencyDaldaRaItemModel, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Entry point used by the lazy list item content.
    public static final void DaldaRaEntry(CurrencyDaldaRaItemModel item, Function2 onRateToggle, Composer composer, int i) {
        // Public wrapper that lets ItemContentLambda, a separate class, reach the private
        // DaldaRaItem.
        DaldaRaItem(item, onRateToggle, composer, i);
    }

    /**
     * Draws a 32-unit icon for the pair. When no drawable matches, it draws an empty box of the
     * same size, so the name starts at the same offset in every row.
     */
    private static final void CurrencyIconComponent(final String str, final String str2, Composer composer, final int i) {
        int i2;
        int currencyIconId;
        Composer startRestartGroup = composer.startRestartGroup(-1458128568);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(str2) ? 32 : 16;
        }
        if ((i2 & 19) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1458128568, i2, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyIconComponent (CurrencyRatesSettingsScreen.kt:91)");
            }
            // i2 & 126 passes the change bits of both strings to getCurrencyIconId in the same
            // positions.
            currencyIconId = getCurrencyIconId(str, str2, startRestartGroup, i2 & 126);
            // getIdentifier yields 0 for a missing resource, so only a positive id is painted.
            if (currencyIconId > 0) {
                startRestartGroup.startReplaceGroup(-837132225);
                ImageKt.Image(PainterResources_androidKt.painterResource(currencyIconId, startRestartGroup, 0), null, ComposeInterop.size(Modifier.Companion, 32.0f), null, null, 0.0f, null, startRestartGroup, 432, 120);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-836961291);
                BoxKt.Box(ComposeInterop.size(Modifier.Companion, 32.0f), startRestartGroup, 6);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i4) -> CurrencyIconComponent$lambda$0(str, str2, i, composer2, (int) i4));
        }
    }

    /**
     * Restart entry point: re-runs the icon with the force bit set.
     */
    private static final Unit CurrencyIconComponent$lambda$0(String str, String str2, int i, Composer composer, int i2) {
        CurrencyIconComponent(str, str2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the chosen currency code in body1 typography. i2 bit 2 means modifier was defaulted,
     * and Modifier.Companion is then used. Bits 0 and 1 only set the string slots to 6.
     */
    private static final void CurrencyNameComponent(final String str, final String str2, Modifier modifier, Composer composer, final int i, final int i2) {
        int i3 = i;
        Composer startRestartGroup = composer.startRestartGroup(1252256907);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(str2) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier modifier2;
        if (i4 != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((i3 & 147) != 146 || !startRestartGroup.getSkipping()) {
            // The default modifier is substituted only on the executing path. On skip, modifier2
            // keeps the passed value, which the restart lambda then captures.
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1252256907, i3, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.CurrencyNameComponent (CurrencyRatesSettingsScreen.kt:105)");
            }
            // (i3 >> 3) & 112 moves the modifier's bits from the third slot (bits 7 to 9) into the
            // second (bits 4 to 6), where Text takes its modifier; for example, 256 (modifier
            // changed) becomes 32.
            ComposeInterop.Text(getCurrencyName(str, str2, startRestartGroup, i3 & 126), modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CorporateTheme.INSTANCE.getTypography(startRestartGroup, CorporateTheme.$stable).getBody1(), startRestartGroup, (i3 >> 3) & 112, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reuses this modifier. Because i2 still marks it as defaulted, the
            // default is substituted again anyway.
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((composer2, i7) -> CurrencyNameComponent$lambda$1(str, str2, modifier3, i, i2, composer2, (int) i7));
        }
    }

    /**
     * Restart entry point: re-runs the name with the force bit set.
     */
    private static final Unit CurrencyNameComponent$lambda$1(String str, String str2, Modifier modifier, int i, int i2, Composer composer, int i3) {
        CurrencyNameComponent(str, str2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    // Resolves the drawable "ic_cur_<currency>" at runtime; 0 when no such drawable exists.
    private static final int getCurrencyIconId(String str, String str2, Composer composer, int i) {
        // Opens a replace group rather than a restart group, because this function returns a value
        // and is not re-run on its own.
        composer.startReplaceGroup(-947406283);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-947406283, i, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.getCurrencyIconId (CurrencyRatesSettingsScreen.kt:126)");
        }
        // Reads the composition's LocalContext, so the lookup uses that context's resources and
        // package name.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = context.getResources();
        String currencyName = getCurrencyName(str, str2, composer, i & 126);
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes the lowercasing independent of the device locale; for example, "USD"
        // becomes "ic_cur_usd".
        String lowerCase = currencyName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // The lookup runs on every composition of the icon; nothing here caches the result.
        int identifier = resources.getIdentifier("ic_cur_" + lowerCase, "drawable", context.getPackageName());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return identifier;
    }

    /**
     * Chooses which code of the pair to show: currencyTo, unless AllowedAccounts accepts it, in
     * which case currencyFrom. Example: with from "EUR" and to "USD", the result is "USD" if
     * isAllowed("USD") is false, otherwise "EUR". A row uses the same choice for its text and its
     * icon name, so the two match.
     */
    public static final String getCurrencyName(String currencyFrom, String currencyTo, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        composer.startReplaceGroup(1654232186);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1654232186, i, -1, "com.melrinia.mobile.presentation.feature.currency_rate.settings.getCurrencyName (CurrencyRatesSettingsScreen.kt:134)");
        }
        String str = !AllowedAccounts.INSTANCE.isAllowed(currencyTo) ? currencyTo : currencyFrom;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return str;
    }
}
