/*
 * Second level of the CorporateTextField decoration chain. The outer decoration lambda in
 * CorporateTextFieldKt builds this object inside LabelTextStyleProvider with every resolved field
 * argument. When BasicTextField supplies its inner text field slot, this object lays out an
 * outlined decoration box around it, with a fixed padding. For the container slot it remembers a
 * CorporateTextFieldDecoration, passing on the enabled, error, interaction-source, colors and
 * shape values. The int invoke does the work, and the Function2 invoke only adapts boxed arguments
 * to it.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import androidx.compose.material.TextFieldDefaults;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.TextFieldColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Its state is all final fields set once in the constructor, so each invoke renders from the same
 * captured arguments until the outer lambda builds a new instance.
 */
final class CorporateTextFieldInner implements Function2<Composer, Integer, Unit> {
    final TextFieldValue val$value;
    final Function2<Composer, Integer, Unit> val$innerTextField;
    final boolean val$enabled;
    final boolean val$singleLine;
    final VisualTransformation val$visualTransformation;
    final MutableInteractionSource val$interactionSource;
    final boolean val$isError;
    final Function2<Composer, Integer, Unit> val$placeholder;
    final Function2<Composer, Integer, Unit> val$label;
    final Function2<Composer, Integer, Unit> val$leadingIcon;
    final Function2<Composer, Integer, Unit> val$trailingIcon;
    final TextFieldColors val$colors;
    final Shape val$shape;

    /**
     * The wildcard Function2 parameters are stored under the exact Function2<Composer, Integer,
     * Unit> type. These are unchecked casts, and they succeed at runtime because generic types are
     * erased.
     */
    CorporateTextFieldInner(final TextFieldValue value,
            Function2<? super Composer, ? super Integer, Unit> innerTextField, boolean enabled, boolean singleLine,
            VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean isError,
            Function2<? super Composer, ? super Integer, Unit> placeholder,
            Function2<? super Composer, ? super Integer, Unit> label,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, TextFieldColors textFieldColors,
            Shape shape) {
        this.val$value = value;
        this.val$innerTextField = (Function2<Composer, Integer, Unit>) innerTextField;
        this.val$enabled = enabled;
        this.val$singleLine = singleLine;
        this.val$visualTransformation = visualTransformation;
        this.val$interactionSource = interactionSource;
        this.val$isError = isError;
        this.val$placeholder = (Function2<Composer, Integer, Unit>) placeholder;
        this.val$label = (Function2<Composer, Integer, Unit>) label;
        this.val$leadingIcon = (Function2<Composer, Integer, Unit>) leadingIcon;
        this.val$trailingIcon = (Function2<Composer, Integer, Unit>) trailingIcon;
        this.val$colors = textFieldColors;
        this.val$shape = shape;
    }

    /**
     * Adapter for callers that pass the change flags boxed. It unboxes them, delegates, and
     * returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Bit 0 clear and bit 1 set mean the caller forces nothing and reports no change. Together
        // with getSkipping this lets Compose keep the previous layout instead of rebuilding the
        // decoration box.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-707126958, changed, -1,
                    "com.example.mobile.ui.compose.CorporateTextField.<anonymous>.<anonymous> (TextField.kt:108)");
        }
        // OutlinedTextFieldDecorationBox is called on the TextFieldDefaults singleton, so it is
        // fetched once here.
        TextFieldDefaults companion = TextFieldDefaults.INSTANCE;
        // The text passed to the decoration box comes from val$value.getText(), not from the visual
        // transformation's output.
        String text = this.val$value.getText();
        // Only the second padding argument is given (18 dp). The rest use the defaults of
        // TextFieldDefaults.outlinedTextFieldPadding.
        PaddingValues textFieldPadding = ComposeInterop.outlinedTextFieldPadding(0.0f, 18.0f, 0.0f, 0.0f, 13);
        // Captured fields are copied into locals in the order the decoration box takes them. Only
        // the shape is left out, because it reaches the container through the lambda instead.
        Function2<Composer, Integer, Unit> innerTextField = this.val$innerTextField;
        boolean enabled = this.val$enabled;
        boolean singleLine = this.val$singleLine;
        VisualTransformation visualTransformation = this.val$visualTransformation;
        MutableInteractionSource interactionSource = this.val$interactionSource;
        boolean isError = this.val$isError;
        Function2<Composer, Integer, Unit> placeholder = this.val$placeholder;
        Function2<Composer, Integer, Unit> label = this.val$label;
        Function2<Composer, Integer, Unit> leadingIcon = this.val$leadingIcon;
        Function2<Composer, Integer, Unit> trailingIcon = this.val$trailingIcon;
        TextFieldColors textFieldColors = this.val$colors;
        // val$shape is not passed to the decoration box itself. It reaches the container only through
        // CorporateTextFieldDecoration. The null takes the place between trailingIcon and the
        // colors.
        companion.OutlinedTextFieldDecorationBox(text, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                placeholder, label, leadingIcon, trailingIcon, null, textFieldColors, textFieldPadding,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1094302698, true,
                        new CorporateTextFieldDecoration(this.val$enabled, this.val$isError,
                                this.val$interactionSource, this.val$colors, this.val$shape),
                        composer, 54),
                composer, 0, 221184, 2048);
        // Closes the trace section only if one was opened above, keeping start and end events
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
