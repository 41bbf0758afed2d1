/*
 * Composes the bottom action panel from the activity's current state. It reads the action list,
 * gets a click listener bound to the presenter and passes both to BottomActionPanel with
 * bottom-panel insets. Because the state is read during composition, a later showList that
 * replaces the actions redraws the panel. The listener is remembered across recompositions and
 * rebuilt only when the presenter instance changes.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import app.branch.OrderEsPresenter;

import bottomaction.BottomActionPanelKt;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;

import app.ui.compose.ModifierKt;

final class ActionsContent implements Function2 {

    final OrderEsViewActivity activity;

    ActionsContent(OrderEsViewActivity orderEsViewActivity) {
        activity = orderEsViewActivity;
    }

    public final void compose(Composer composer, int changed) {
        // When the change bits show that no input changed and the composer may skip, the previous
        // output is kept and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    333286617,
                    changed,
                    -1,
                    "com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity.onPostCreate.<anonymous>.<anonymous> (OrderEsViewActivity.kt:119)");
        }
        ImmutableList<BottomActionType> actions = OrderEsViewActivity.stateOf(activity).getActions();
        OrderEsPresenter presenter = activity.getPresenter();
        composer.startReplaceGroup(-1253225687);
        boolean z = composer.changedInstance(presenter);
        Object listener = composer.rememberedValue();
        // A new OnActionClickRef is made on the first composition, when the slot is still empty,
        // or when a different presenter arrives. Otherwise the remembered one is passed, so the
        // panel keeps getting the same listener object.
        if (z || listener == Composer.Companion.getEmpty()) {
            listener = new OnActionClickRef(presenter);
            composer.updateRememberedValue(listener);
        }
        composer.endReplaceGroup();
        BottomActionPanelKt.BottomActionPanel(
                actions,
                (Function1) listener,
                ModifierKt.bottomPanelInsets(Modifier.Companion),
                composer, 0, 0);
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
