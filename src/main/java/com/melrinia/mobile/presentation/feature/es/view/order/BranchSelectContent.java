/*
 * Composes the main order content by passing the activity's state, with a branch selection
 * listener, to OrderEsViewScreen. When a branch is picked, the name first goes to the presenter
 * through OnBranchChooseRef. Then it is written into the state's branch info, so the screen shows
 * the choice without waiting for the presenter. The listener lambda is remembered and rebuilt only
 * when the activity instance changes.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class BranchSelectContent implements Function2 {

    final OrderEsViewActivity activity;

    BranchSelectContent(OrderEsViewActivity orderEsViewActivity) {
        activity = orderEsViewActivity;
    }

    private static final Unit selectBranch(OrderEsViewActivity activity, String it) {
        // The presenter takes the choice (BANK_NAME and BANK_BIC of the order), then the screen shows it.
        new OnBranchChooseRef(activity.getPresenter()).invoke(it);
        // Mask 247 (0b11110111) clears only bit 3, so only the branch info is replaced. Inside it,
        // mask 14 (0b1110) clears only bit 0, so the name becomes the chosen value while the item
        // list and both flags keep their current values.
        OrderEsViewActivity.applyState(
                activity,
                OrderEsViewState.copy$default(
                        OrderEsViewActivity.stateOf(activity),
                        null,
                        null,
                        null,
                        OrderEsViewState.BranchInfo.copy$default(
                                OrderEsViewActivity.stateOf(activity).getBranchInfo(),
                                it,
                                null,
                                false,
                                false,
                                14,
                                null),
                        null,
                        null,
                        null,
                        null,
                        247,
                        null));
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int changed) {
        // Skips the whole body when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1708227728,
                    changed,
                    -1,
                    "com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity.onPostCreate.<anonymous>.<anonymous> (OrderEsViewActivity.kt:108)");
        }
        OrderEsViewState state = OrderEsViewActivity.stateOf(activity);
        composer.startReplaceGroup(-1253239130);
        boolean z = composer.changedInstance(activity);
        final OrderEsViewActivity owner = activity;
        Object listener = composer.rememberedValue();
        // Rebuilt on the first composition or when a different activity is passed. The lambda
        // captures owner, so it must track the current activity or the choice would be written
        // into another instance's state.
        if (z || listener == Composer.Companion.getEmpty()) {
            listener = (Function1<String, Unit>) it -> selectBranch(owner, it);
            composer.updateRememberedValue(listener);
        }
        composer.endReplaceGroup();
        OrderEsViewScreenKt.OrderEsViewScreen(
                state,
                (Function1) listener,
                composer,
                0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        compose((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
