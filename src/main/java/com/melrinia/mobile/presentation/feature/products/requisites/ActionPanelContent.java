/*
 * Renders the bottom action panel inside the fragment's Compose container. On each draw it reads
 * the current action list from the fragment's snapshot state and gets the fragment's presenter. It
 * keeps one remembered click handler bound to that presenter and passes both to BottomActionPanel.
 * Because the state is read during composition, a new value set by the fragment schedules a
 * redraw.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;
import bottomaction.BottomActionPanelKt;
import app.ui.compose.ModifierKt;
import presenter.RequisitesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.collections.immutable.PersistentList;

/**
 * Holds the fragment rather than its state or presenter, so both are looked up on every draw
 * instead of being captured once.
 */
final class ActionPanelContent implements Function2 {
    final RequisitesFragment fragment;

    ActionPanelContent(
            RequisitesFragment fragment) {
        this.fragment = fragment;
    }

    public final void drawContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports that it may skip, the
        // body is not run and the previous output stays on screen.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-585038053, changed, -1,
                        "com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment.onViewCreated.<anonymous>.<anonymous> (RequisitesFragment.kt:89)");
            }
            // Reading the state here subscribes this composition to it, so setState in the
            // fragment triggers a redraw with the new list.
            PersistentList<BottomActionType> actions = RequisitesFragment.stateOf(fragment).getActions();
            RequisitesPresenter presenter = fragment.getPresenter();
            composer.startReplaceGroup(2062902161);
            boolean changedInstance = composer.changedInstance(presenter);
            Object remembered = composer.rememberedValue();
            // Ссылка на обработчик пересоздаётся только при смене презентера
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new OnActionClickReference(presenter);
                composer.updateRememberedValue(remembered);
            }
            KFunction onActionClickReference = (KFunction) remembered;
            composer.endReplaceGroup();
            BottomActionPanelKt.BottomActionPanel(actions, (Function1) onActionClickReference, ModifierKt.disableSplitMotionEvents(Modifier.Companion), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        drawContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
