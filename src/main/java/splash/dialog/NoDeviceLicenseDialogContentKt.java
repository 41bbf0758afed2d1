/*
 * Draws the body of the no-device-license sheet with Jetpack Compose. A centered, full-width
 * column holds a rounded handle bar, an icon, a title, a centered message and a full-width close
 * button, separated by spacers. The single composable runs inside a restart group and can skip its
 * body when the flags show onCloseDialog unchanged. It registers itself for recomposition with the
 * same callback. The close button reaches onCloseDialog through a remembered wrapper that is
 * rebuilt only when the callback changes.
 */
package splash.dialog;

import androidx.compose.ui.draw.ClipKt;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import resources.PainterResources;
import resources.StringResources;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.ui.compose.ComposeInterop;


import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.compose.ButtonsKt;
import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.Spacer;

public final class NoDeviceLicenseDialogContentKt {
    /**
     * i carries the caller's change bits, and bits 1 and 2 describe onCloseDialog.
     */
    public static final void NoDeviceLicenseDialogContent(Function0<Unit> onCloseDialog, Composer composer, int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer dialogContent = composer.startRestartGroup(-1756280168);
        // When bits 1 and 2 are zero, the callback's state is unknown, so the composer compares
        // instances: a changed one adds 4, an unchanged one adds 2. For example, i = 0 with the
        // same instance as last time gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (dialogContent.changedInstance(onCloseDialog) ? 4 : 2) | i;
        }
        // Continuing the example, 2 & 3 is 2, so the body is skipped if the composer allows it.
        // With a new instance, i2 = 4, 4 & 3 is 0, and the column is drawn again.
        if ((i2 & 3) == 2 && dialogContent.getSkipping()) {
            dialogContent.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1756280168, i2, -1, "com.melrinia.mobile.presentation.feature.splash.dialog.NoDeviceLicenseDialogContent (NoDeviceLicenseDialogContent.kt:47)");
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width and goes through ComposeInterop.padding with 32 and 0.
            Modifier columnModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(companion, 1.0f), 32.0f, 0.0f);
            // Column layout node, inlined by the Compose compiler
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, dialogContent, 48);
            // The key hash, composition locals and materialized modifier are read here and applied
            // to the column node once it is created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(dialogContent, 0);
            CompositionLocalMap localMap = dialogContent.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(dialogContent, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            // A composer without an applier cannot host layout nodes, so invalidApplier is reached
            // before any node is started.
            if (dialogContent.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A fresh node is created only while inserting; otherwise the node already at this
            // position is reused. endNode below must close it.
            dialogContent.startReusableNode();
            if (dialogContent.getInserting()) {
                dialogContent.createNode(nodeConstructor);
            } else {
                dialogContent.useNode();
            }
            Composer updater = dialogContent;
            ComposeInterop.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only on first insertion or when it differs from the
            // remembered value, which avoids a node update when it is unchanged.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeInterop.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Spacer.Spacer(0.0f, 10.0f, dialogContent, 48, 1);
            // A 40 by 4 bar with corners rounded by 2. It is clipped before its background is
            // added, so the fill follows the rounded shape.
            Modifier handleModifier = ClipKt.clip(ComposeInterop.height(ComposeInterop.width(companion, 40.0f), 4.0f), ComposeInterop.roundedCornerShape(2.0f));
            CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            BoxKt.Box(ComposeInterop.background(handleModifier, ColorsKt.getIconsNormal(corporateTheme.getColors(dialogContent, themeStable), dialogContent, 0)), dialogContent, 0);
            // 16 separates the handle, icon, title and message. 24 sits above and below the
            // button, and 10 precedes the handle.
            float smallSpacing = 16;
            Spacer.Spacer(0.0f, smallSpacing, dialogContent, 48, 1);
            Modifier imageModifier = ComposeInterop.size(companion, 46.0f);
            // The icon has a null content description and a size of 46.
            ImageKt.Image(PainterResources.painterResource(DrawableRes.ic_no_device_license, dialogContent, 0), null, imageModifier, null, null, 0.0f, null, dialogContent, 432, 120);
            Spacer.Spacer(0.0f, smallSpacing, dialogContent, 48, 1);
            String bodyText = StringResources.stringResource(ResourceIds2.no_device_license_title, dialogContent, 0);
            // The title uses the theme's title style, and the other Text arguments are passed as
            // null or zero.
            TextStyle bodyStyle = corporateTheme.getTypography(dialogContent, themeStable).getTitle();
            ComposeInterop.Text(bodyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, dialogContent, 0, 0, 65534);
            float spacingHeight = smallSpacing;
            Spacer.Spacer(0.0f, spacingHeight, dialogContent, 48, 1);
            String bodyText2 = StringResources.stringResource(ResourceIds2.no_device_license_message, dialogContent, 0);
            TextStyle bodyStyle2 = corporateTheme.getTypography(dialogContent, themeStable).getBody();
            // The trailing mask is 65022 rather than the title's 65534. The two differ only in the
            // 512 bit, the tenth argument, which is the alignment given here.
            ComposeInterop.Text(bodyText2, null, 0L, 0L, null, null, null, 0L, null, ComposeInterop.boxTextAlign(ComposeInterop.textAlignCenter()), 0L, 0, false, 0, 0, null, bodyStyle2, dialogContent, 0, 0, 65022);
            float largeSpacing = 24;
            Spacer.Spacer(0.0f, largeSpacing, dialogContent, 48, 1);
            String centeredText = StringResources.stringResource(ResourceIds2.close, dialogContent, 0);
            dialogContent.startReplaceGroup(2074383785);
            // i2 & 14 equals 4 only when the callback was reported or found changed. Then, or when
            // the slot is still empty, a new wrapper is stored. For example, i2 = 4 gives 4 and a
            // rebuild, while i2 = 2 gives 2 and reuse.
            boolean callbackChanged = (i2 & 14) == 4;
            Object remembered = dialogContent.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> NoDeviceLicenseDialogContent$lambda$10$lambda$9$lambda$8(onCloseDialog);
                dialogContent.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            dialogContent.endReplaceGroup();
            ButtonsKt.secondaryButton(centeredText, onClick, SizeKt.fillMaxWidth(companion, 1.0f), false, dialogContent, 384, 8);
            Spacer.Spacer(0.0f, largeSpacing, dialogContent, 48, 1);
            // Closes the column node opened by startReusableNode. This runs only on the
            // non-skipped path, matching the start.
            dialogContent.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs on both paths. A non-null scope means this composable can be re-run
        // on its own.
        ScopeUpdateScope scopeUpdateScope = dialogContent.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda keeps the original onCloseDialog and i, not the computed i2.
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> NoDeviceLicenseDialogContent$lambda$11(onCloseDialog, i, nextComposer, (int) nextChanged));
        }
    }

    /**
     * The wrapper held in the slot calls the onCloseDialog captured when it was built, which is
     * why a new instance forces a rebuild.
     */
    private static final Unit NoDeviceLicenseDialogContent$lambda$10$lambda$9$lambda$8(Function0 function) {
        function.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit NoDeviceLicenseDialogContent$lambda$11(Function0 function, int i, Composer composer, int i2) {
        // Re-entry sets bit 0 of the original flags and passes them through updateChangedFlags
        // before composing again.
        NoDeviceLicenseDialogContent(function, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
