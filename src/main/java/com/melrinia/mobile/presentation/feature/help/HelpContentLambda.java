/*
 * Inner content of the help screen. On each render it reads the activity's presenter and keeps one
 * InstructionClickHandler for that presenter in composition memory. It passes that handler as the
 * callback to InstructionButton.show, which forwards a chosen InstructionType to
 * onOpenInstructionClick.
 */
package com.melrinia.mobile.presentation.feature.help;

import helpscreen.InstructionButton;

import app.typeselect.TypeSelectionPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.reflect.KFunction;

final class HelpContentLambda implements Function2 {
    /**
     * Activity captured so that the presenter is fetched at render time; getPresenter throws if
     * injection has not happened yet.
     */
    final HelpActivity activity;

    HelpContentLambda(HelpActivity activity) {
        this.activity = activity;
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1561847552, $changed, -1, "com.melrinia.mobile.presentation.feature.help.HelpActivity.onCreate.<anonymous>.<anonymous> (HelpActivity.kt:47)");
            }

            TypeSelectionPresenter presenter = activity.getPresenter();
            // The replaceable group gives the remembered handler its own slot.
            $composer.startReplaceableGroup(631789532);
            final boolean v = $composer.changed(presenter);
            Object ref = $composer.rememberedValue();
            // A new handler is built only when the presenter differs from the last composition or
            // nothing is stored yet. Otherwise the stored handler is reused, so InstructionButton
            // gets the same callback instance across recompositions.
            if (v || ref == Composer.Companion.getEmpty()) {
                ref = new InstructionClickHandler(presenter);
                $composer.updateRememberedValue(ref);
            }

            // The stored value is an InstructionClickHandler, which is a function reference. It is
            // cast to KFunction here and to Function1 for the button.
            KFunction onClick = (KFunction) ref;
            $composer.endReplaceableGroup();

            InstructionButton.show((Function1) onClick, $composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
