/*
 * Lays out a row holding up to two feed buttons, left then right, each taking an equal weighted
 * share of the width. A side is drawn only when its text is non-empty and its enabled flag is set.
 * An icon id of -1 selects the text-only button, and any other id selects the icon button. Each
 * label first passes through adaptedText, which flattens line breaks when a resource flag says so
 * or when the opposite side is disabled. The row node is built directly through the composer, and
 * PagerFeedButtonsContent carries the arguments for restarts.
 */
package account.feedbutton;

import resources.ResourceIds;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;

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
import app.ui.compose.ComposeInterop;

import androidx.compose.ui.unit.Dp;

import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class PagerFeedButtons {
    /**
     * A public entry point that PagerFeedButtonsContent uses to reach the private restart helper.
     */
    public static Unit invokePagerFeedButtons(String str, int i, boolean z, Function0 function0, String str2, int i2, boolean z2, Function0 function02, int changed, Composer composer, int changed1) {
        return updatePagerFeedButtons(str, i, z, function0, str2, i2, z2, function02, changed, composer, changed1);
    }

    /**
     * Композитный FeedButton с парой вариантов иконок, либо текста.
     *
     * @param leftBtnText --- текст левой кнопки.
     * @param leftBtnIcon --- иконка левой кнопки.
     * @param leftBtnEnabled --- признак доступности левой кнопки.
     * @param onLeftBtnClicked --- коллбэк нажатия на левую кнопку.
     * @param rightBtnText --- текст правой кнопки.
     * @param rightBtnIcon --- иконка правой кнопки.
     * @param rightBtnEnabled --- признак доступности правой кнопки.
     * @param onRightBtnClicked --- коллбэк нажатия на правую кнопку.
     */
    public static final void drawPagerFeedButtons(final String leftBtnText, final int leftBtnIcon, final boolean leftBtnEnabled, final Function0<Unit> onLeftBtnClicked, final String rightBtnText, final int rightBtnIcon, final boolean rightBtnEnabled, final Function0<Unit> onRightBtnClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(leftBtnText, "leftBtnText");
        Intrinsics.checkNotNullParameter(onLeftBtnClicked, "onLeftBtnClicked");
        Intrinsics.checkNotNullParameter(rightBtnText, "rightBtnText");
        Intrinsics.checkNotNullParameter(onRightBtnClicked, "onRightBtnClicked");

        Composer composerStartRestartGroup = composer.startRestartGroup(567786717);
        // Eight slots in argument order: left text 6, left icon 48, left enabled 384, left click
        // 3072, right text 24576, right icon 196608, right enabled 1572864, right click 12582912.
        // Bit 0 is the force flag.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerStartRestartGroup.changed(leftBtnText) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(leftBtnIcon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(leftBtnEnabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onLeftBtnClicked) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(rightBtnText) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(rightBtnIcon) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(rightBtnEnabled) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onRightBtnClicked) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus the eight "same" bits, which sum to 4793490. A single changed
        // argument, such as a new left text putting 4 in its slot, stops the skip.
        if ((4793491 & dirty) == 4793490 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(567786717, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.PagerFeedButtons (PagerFeedButtons.kt:35)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row uses start arrangement and top alignment, and the steps that follow emit it
            // as a layout node by hand.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerStartRestartGroup, 0);
            // The composite key hash identifies this position in the composition and is stored on
            // the node below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // A null applier means the composer cannot hold UI nodes, and invalidApplier reports
            // that as an error before any node is created.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created from the factory, and on later passes the
            // existing node is reused. endNode closes it after both buttons.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = composerStartRestartGroup;
            // The measure policy, composition locals and modifier are written to the node through
            // updaterSet using the node's setters.
            ComposeInterop.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged position does no work here.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each side has its own replace group, so showing or hiding the left button does not
            // shift the right button's slots.
            composerStartRestartGroup.startReplaceGroup(-1840969197);
            // Example: an empty leftBtnText or a false leftBtnEnabled draws nothing on the left.
            // The right button, with weight 1 and fill true, then takes the whole row.
            if (leftBtnText.length() > 0 && leftBtnEnabled) {
                // Inner groups with distinct keys mean that switching between the text and icon
                // variants replaces the button instead of reusing the other kind's slots.
                if (leftBtnIcon == -1) {
                    composerStartRestartGroup.startReplaceGroup(-1235361850);
                    // enabled is passed as false, but defaults 8 is textFeedButton's enabled bit,
                    // so it is replaced with true. The left click moves from slot 3 to slot 1
                    // (3072 >> 6 = 48). adaptedText gets the left text slot and the right enabled
                    // slot (1572864 >> 15 = 48).
                    AccountFeedButton.textFeedButton(adaptedText(leftBtnText, rightBtnEnabled, composerStartRestartGroup, (dirty & 14) | (dirty >> 15 & 112)), onLeftBtnClicked, ComposeInterop.padding(rowScope.weight(companion, 1.0f, true), 8.0f, 0.0f), false, composerStartRestartGroup, dirty >> 6 & 112, 8);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-1235041000);
                    // defaults 16 is iconFeedButton's enabled bit, so enabled again becomes true.
                    // The icon slot carries over unshifted, and the left click moves from slot 3
                    // to slot 2 (3072 >> 3 = 384).
                    AccountFeedButton.iconFeedButton(adaptedText(leftBtnText, rightBtnEnabled, composerStartRestartGroup, (dirty & 14) | (dirty >> 15 & 112)), leftBtnIcon, onLeftBtnClicked, ComposeInterop.padding(rowScope.weight(companion, 1.0f, true), 8.0f, 0.0f), false, composerStartRestartGroup, (dirty & 112) | (dirty >> 3 & 896), 16);
                    composerStartRestartGroup.endReplaceGroup();
                }
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(-1840942695);
            // The right side mirrors the left, with leftBtnEnabled passed as the hasDescription
            // flag for its label.
            if (rightBtnText.length() > 0 && rightBtnEnabled) {
                if (rightBtnIcon == -1) {
                    composerStartRestartGroup.startReplaceGroup(-1234537467);
                    // The right click moves from slot 7 to slot 1 (12582912 >> 18 = 48).
                    // adaptedText takes the right text slot (24576 >> 12 = 6) and the left enabled
                    // slot (384 >> 3 = 48).
                    AccountFeedButton.textFeedButton(adaptedText(rightBtnText, leftBtnEnabled, composerStartRestartGroup, (dirty >> 12 & 14) | (dirty >> 3 & 112)), onRightBtnClicked, ComposeInterop.padding(rowScope.weight(companion, 1.0f, true), 8.0f, 0.0f), false, composerStartRestartGroup, dirty >> 18 & 112, 8);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-1234215594);
                    // The shift by 12 brings the right text and right icon down to slots 0 and 1.
                    // The right click reaches slot 2 through 12582912 >> 15 = 384.
                    int shifted = dirty >> 12;
                    AccountFeedButton.iconFeedButton(adaptedText(rightBtnText, leftBtnEnabled, composerStartRestartGroup, (shifted & 14) | (dirty >> 3 & 112)), rightBtnIcon, onRightBtnClicked, ComposeInterop.padding(rowScope.weight(companion, 1.0f, true), 8.0f, 0.0f), false, composerStartRestartGroup, (shifted & 112) | (dirty >> 15 & 896), 16);
                    composerStartRestartGroup.endReplaceGroup();
                }
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart scope stores the caller's changed, not dirty, in a PagerFeedButtonsContent
        // instance.
        scope.updateScope(new PagerFeedButtonsContent(leftBtnText, leftBtnIcon, leftBtnEnabled, onLeftBtnClicked, rightBtnText, rightBtnIcon, rightBtnEnabled, onRightBtnClicked, changed));
    }

    private static final Unit updatePagerFeedButtons(String str, int i, boolean z, Function0 function0, String str2, int i2, boolean z2, Function0 function02, int changed, Composer composer, int changed1) {
        // Sets the force bit in the stored flags and passes them through updateChangedFlags before
        // drawing again.
        drawPagerFeedButtons(str, i, z, function0, str2, i2, z2, function02, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Возвращает текст кнопки, в котором переносы строк заменены пробелами,
     * если так задано булевым ресурсом либо флаг hasDescription не установлен.
     */
    private static final String adaptedText(String text, boolean hasDescription, Composer composer, int i) {
        // This replace group keys the helper's resource read, and it is closed before the text is
        // returned.
        composer.startReplaceGroup(-1594720387);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1594720387, i, -1, "com.example.mobile.presentation.component.compose.feed_button.adaptedText (PagerFeedButtons.kt:83)");
        }
        // Example: "Top\nup" with hasDescription false becomes "Top up". With hasDescription true
        // it is kept as is, unless the boolean resource is true. Callers pass the opposite
        // button's enabled flag as hasDescription, so a lone visible button gets a single-line
        // label.
        if (PrimitiveResources_androidKt.booleanResource(ResourceIds.replaceLineBreaks, composer, 0) || !hasDescription) {
            text = StringsKt.replace(text, "\n", " ", false);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return text;
    }
}
