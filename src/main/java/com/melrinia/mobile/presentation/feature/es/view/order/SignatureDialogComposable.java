/*
 * Builds a fixed OrderEsViewState from hard-coded sample values and shows it through
 * OrderEsViewScreen. The branch callback passed along discards the chosen name. The singleton is
 * wrapped as a composable lambda in OrderEsViewComposables, and invoke adapts the generic
 * two-argument call to renderDialog.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import model.SignatureWarning;

import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds2;

import kotlin.Unit;

import res.StringResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Renders the screen filled with sample data.
final class SignatureDialogComposable implements Function2 {
    public static final SignatureDialogComposable INSTANCE = new SignatureDialogComposable();

    /**
     * Accepts a branch name and does nothing with it.
     */
    private static final Unit ignoreText(String it) {
        return Unit.INSTANCE;
    }

    public final void renderDialog(Composer composer, int changed) {
        OrderEsViewState state;
        // With no inputs to compare, this skips only when bit 1 is set, bit 0 (force) is clear and
        // the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(866071604, changed, -1, "com.melrinia.mobile.presentation.feature.es.view.order.ComposableSingletons$OrderEsViewScreenKt.lambda-2.<anonymous> (OrderEsViewScreen.kt:198)");
        }
        // A new state is built on every run of this body via OrderEsViewState.create, starting
        // from the empty state plus sample signer, branch and text values. Only the requirements
        // text comes from string resources, read through the composer.
        state = OrderEsViewState.create(OrderEsViewState.Companion.getEmpty(), new SignatureWarning("Требует подтверждения", ColorRes.warning, false, 4, null), "Документ уже подписали:", new OrderEsViewState.SignerInfo("29.01.2020", "1544710365580111", "СКЗИ «Крипто-КОМ 3.4»", "Смирнов Олег Викторович", "Бухгалтер", "111-111-111 11", "BA    AA   20    B0    DD   61    94    29    C8    6F     85    FE    E8    12     95    E6    C0   F3    D2    1E    AB    55    1B    43    77    BB    68    70    FC    49    0E    E9    1F     3F    BA    5D    A0   BF    D1    42    E0    B5    62    31    DB    7A   96     39    8E    7D   E9    2F     3F    A9    56    78    CE    97    F6    C4    63    46    89    AF", "+7 (900) 000-00-00"), new OrderEsViewState.BranchInfo("АО «Пример Финанс», г. ГОРОД", null, true, true, 2, null), "Загрузите скан-копии или фото следующих документов:", "Для использования ЭП в iBank для микробизнеса необходимо предоставить в Банк:", StringResources.stringResource(ResourceIds2.signatureRequirements, composer, 0), null, 128, null);
        // Branch choice is ignored here; the callback is remembered once.
        composer.startReplaceGroup(196194586);
        // With no keys, the lambda is stored on first composition and the same instance is
        // returned afterwards, so its identity never changes between passes.
        Object o = composer.rememberedValue();
        if (o == Composer.Companion.getEmpty()) {
            o = (Function1<String, Unit>) s -> ignoreText(s);
            composer.updateRememberedValue(o);
        }
        Function1 onBranchChoose = (Function1) o;
        composer.endReplaceGroup();
        // 48 (0x30) marks the onBranchChoose slot as already settled, so the screen skips the
        // identity check on the lambda and compares only the state.
        OrderEsViewScreenKt.OrderEsViewScreen(state, onBranchChoose, composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the composer and the flags from the generic call and always returns Unit.
        renderDialog((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
