/*
 * Composable lambda body that draws the outlined field's container around the text field. It keeps
 * the enabled, error, interaction-source, colors and shape values it was built with, so Compose
 * can remember it and run it again with the same inputs. The boxed invoke unwraps the Integer
 * change flags and hands them to the int overload, which does the work. That overload either skips
 * the group or draws the container, with trace events around the draw when tracing is active.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import androidx.compose.material.TextFieldColors;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Draws the field's container through TextFieldDefaults.BorderBox, using CorporateTextFieldDefaults' label
 * spacing.
 */
final class CorporateTextFieldDecoration implements Function2<Composer, Integer, Unit> {
    final boolean val$enabled;
    final boolean val$isError;
    final MutableInteractionSource val$interactionSource;
    final TextFieldColors val$colors;
    final Shape val$shape;

    CorporateTextFieldDecoration(boolean enabled, boolean isError, MutableInteractionSource interactionSource,
            TextFieldColors textFieldColors, Shape shape) {
        this.val$enabled = enabled;
        this.val$isError = isError;
        this.val$interactionSource = interactionSource;
        this.val$colors = textFieldColors;
        this.val$shape = shape;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when bit 0 (forced recomposition) is clear, bit 1 is set and the composer
        // allows skipping, so the previously drawn container is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1094302698, changed, -1,
                    "com.example.mobile.ui.compose.CorporateTextField.<anonymous>.<anonymous>.<anonymous> (TextField.kt:123)");
        }
        // Group key 1094302698 is the same key CorporateTextFieldInner uses when it remembers this
        // lambda. The final 0.0f and the two flag words are passed unchanged to the helper.
        ComposeInterop.BorderBox(this.val$enabled, this.val$isError, this.val$interactionSource, this.val$colors,
                this.val$shape, CorporateTextFieldDefaults.INSTANCE.getLabelSpacing(), 0.0f, composer, 12779520, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
