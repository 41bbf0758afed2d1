/*
 * Composable body of the bottom action panel. Each run reads the activity's current action list
 * from its snapshot state and renders BottomActionPanel with it, using a click handler that routes
 * a tapped action to the presenter. Because the list is read during composition, a new list stored
 * by showBottomActions makes this body run again.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import kotlin.Unit;

import bottomaction.BottomAction;

import bottomaction.BottomActionPanelKt;

import feature.operation.sbp.SbpOperationPresenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.reflect.KFunction;

import kotlinx.collections.immutable.PersistentList;

import androidx.compose.ui.Modifier;

import app.ui.compose.ModifierKt;

final class ComposeContentHolder implements Function2 {
    final OperationDetailActivity activity;

    ComposeContentHolder(OperationDetailActivity operationDetailActivity) {
        this.activity = operationDetailActivity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // When the composer can skip and the changed flags report no change, the last output is
        // kept and the body is not run again.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1364595502, i, -1, "com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity.onCreate.<anonymous>.<anonymous> (OperationDetailActivity.kt:84)");
            }
            // Reading the snapshot state here subscribes this composition to later state writes.
            PersistentList<BottomAction> bottomActions = OperationDetailActivity.stateOf(this.activity).getBottomActions();
            OperationDetailActivity operationDetailActivity = this.activity;
            final SbpOperationPresenter presenter$iv = operationDetailActivity.getPresenter();
            $composer.startReplaceGroup(-1161208688);
            // changedInstance compares the presenter by identity, so an equal but different
            // presenter object still builds a new handler.
            boolean invalid$iv = $composer.changedInstance(presenter$iv);
            Object it$iv = $composer.rememberedValue();
            // the click handler is remembered until the presenter instance changes
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ActionClickHandler(presenter$iv);
                $composer.updateRememberedValue(it$iv);
            }
            KFunction clickHandler = (KFunction) it$iv;
            $composer.endReplaceGroup();
            // The panel gets the persistent list unchanged, along with the remembered handler, so
            // recomposition does not create a new handler object on every pass.
            BottomActionPanelKt.BottomActionPanel(bottomActions, (Function1) clickHandler, ModifierKt.disableSplitMotionEvents(Modifier.Companion), $composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
