/*
 * Draws the body of the bottom action panel. Each composition reads the current actions from
 * NavigationActivity's screen state and passes them to BottomActionPanel, with clicks wired to a
 * remembered BottomActionClickRef. The screen state is a Compose MutableState, so this read
 * subscribes the body, and every renderState that writes new actions recomposes it.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.reflect.KFunction;

import kotlinx.collections.immutable.PersistentList;

import androidx.compose.ui.Modifier;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import bottomaction.BottomActionPanelKt;

import app.ui.compose.ModifierKt;

final class ContentComposable implements Function2 {
    final NavigationActivity val$activity;

    ContentComposable(NavigationActivity navigationActivity) {
        this.val$activity = navigationActivity;
    }

    public final void render(Composer composer, int changed) {

        // When the low two bits of changed equal 2, the caller reports no new input. If the
        // composer is also skipping, the whole group is skipped and the last drawn panel stays.
        if((changed & 3) == 2 && composer.getSkipping()) {

            composer.skipToGroupEnd();
            return;
        }

        if(ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1781912083, changed, -1, "com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.onCreate.<anonymous>.<anonymous> (NavigationActivity.kt:161)");
        }

        PersistentList<BottomActionType> actions = NavigationActivity.getScreenStateOf(this.val$activity).getActions();
        NavigationActivity navigationActivity = this.val$activity;
        composer.startReplaceGroup(-61066832);

        boolean activityChanged = composer.changed(navigationActivity);

        Object remembered = composer.rememberedValue();

        // The click reference is built once and then reused. A new one is made only when the
        // activity differs from the remembered one or nothing is remembered yet. This keeps
        // BottomActionPanel receiving the same callback object from one recomposition to the next.
        if(activityChanged || remembered == Composer.Companion.getEmpty()) {

            remembered = new BottomActionClickRef(navigationActivity);
            composer.updateRememberedValue(remembered);
        }

        KFunction onActionClick = (KFunction)remembered;
        composer.endReplaceGroup();

        BottomActionPanelKt.BottomActionPanel(actions, ((Function1)onActionClick), ModifierKt.disableSplitMotionEvents(Modifier.Companion), composer, 0, 0);

        if(ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.render(((Composer)composer), ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
