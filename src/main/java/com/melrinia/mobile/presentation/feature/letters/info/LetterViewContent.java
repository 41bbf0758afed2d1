/*
 * Draws the bottom action panel for LetterViewActivity. Each run reads the current actions from
 * the activity's uiState and passes them, with a click callback, to BottomActionPanel. The
 * callback is an ActionClickReference kept in the composer's remembered slot and rebuilt only when
 * the presenter instance changes, so ordinary recompositions after an actions update reuse it.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.Unit;

import app.letter.LetterPresenter;

import app.ui.compose.ModifierKt;

import bottomaction.BottomActionPanelKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.reflect.KFunction;

import androidx.compose.ui.Modifier;

final class LetterViewContent implements Function2 {
   final LetterViewActivity activity;

   LetterViewContent(LetterViewActivity activity) {
      this.activity = activity;
   }

   public final void drawContent(Composer composer, int changed) {
      // Does the work unless the low two bits of changed equal 2 and the composer may skip.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-172966717, changed, -1, "com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (LetterViewActivity.kt:97)");
         }

         // Reading through uiStateOf during composition is what makes a later showActions redraw
         // this panel.
         kotlinx.collections.immutable.PersistentList<BottomActionType> actions = LetterViewActivity.uiStateOf(this.activity).getActions();
         LetterPresenter presenter = this.activity.getPresenter();
         composer.startReplaceGroup(980312982);
         boolean presenterChanged = composer.changed(presenter);
         Object remembered = composer.rememberedValue();
         // The first composition finds the empty marker and creates the reference. Later runs
         // replace it only when composer.changed reports a different presenter.
         if (presenterChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ActionClickReference(presenter);
            composer.updateRememberedValue(remembered);
         }

         KFunction onActionClick = (KFunction) remembered;
         composer.endReplaceGroup();
         // disableSplitMotionEvents wraps the panel's modifier.
         BottomActionPanelKt.BottomActionPanel(actions, (Function1) onActionClick, ModifierKt.disableSplitMotionEvents(Modifier.Companion), composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.drawContent((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
