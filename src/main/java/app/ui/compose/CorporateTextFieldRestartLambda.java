/*
 * Stores the arguments of one text-field composition so the Compose runtime can run it again.
 * invoke receives the next Composer and an Integer and forwards all stored values plus those two
 * to CorporateTextFieldKt.recompose. Every field is final and set only in the constructor, so each
 * restart replays the same captured values. The declared type of each field, rather than its name,
 * shows what it holds.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material.TextFieldColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class CorporateTextFieldRestartLambda implements Function2 {

    /**
     * Holds the TextFieldValue, meaning the text with its selection and composition.
     */
    public final TextFieldValue $shape;

    public final boolean $checked;

    public final boolean $enabled;

    public final TextStyle $textStyle;

    public final Function2 $label;

    public final Function2 $placeholder;

    public final Function2 $leadingIcon;

    public final Function2 $trailingIcon;

    public final Modifier $modifier;

    public final boolean $isError;

    public final VisualTransformation $visualTransformation;

    /**
     * Holds the KeyboardOptions argument.
     */
    public final KeyboardOptions $interactionSource;

    /**
     * Holds the KeyboardActions argument.
     */
    public final KeyboardActions $keyboardOptions;

    public final Function1 $onCheckedChange;

    public final boolean $singleLine;

    public final int $maxLines;

    public final int $minLines;

    /**
     * Holds the MutableInteractionSource argument.
     */
    public final MutableInteractionSource $contentPadding;

    /**
     * Holds the Shape argument.
     */
    public final Shape $keyboardActions;

    public final TextFieldColors $colors;

    /**
     * $$dirty, $$dirty1 and $$dirty2 are three int words passed to recompose unchanged.
     */
    public final int $$dirty;

    public final int $$dirty1;

    public final int $$dirty2;

    /**
     * The parameter order differs from the field declaration order. It is the same order that
     * invoke uses for recompose.
     */
    public CorporateTextFieldRestartLambda(TextFieldValue $shape2, Function1 $onCheckedChange2, Modifier $modifier2, boolean $checked2, boolean $enabled2, TextStyle $textStyle2, Function2 $label, Function2 $placeholder2, Function2 $leadingIcon, Function2 $trailingIcon2, boolean $isError2, VisualTransformation $visualTransformation2, KeyboardOptions $interactionSource2, KeyboardActions $keyboardOptions2, boolean $singleLine2, int $maxLines2, int $minLines, MutableInteractionSource $contentPadding2, Shape $keyboardActions2, TextFieldColors $colors2, int $$dirty, int $$dirty12, int $$dirty22) {
        this.$shape = $shape2;
        this.$onCheckedChange = $onCheckedChange2;
        this.$modifier = $modifier2;
        this.$checked = $checked2;
        this.$enabled = $enabled2;
        this.$textStyle = $textStyle2;
        this.$label = $label;
        this.$placeholder = $placeholder2;
        this.$leadingIcon = $leadingIcon;
        this.$trailingIcon = $trailingIcon2;
        this.$isError = $isError2;
        this.$visualTransformation = $visualTransformation2;
        this.$interactionSource = $interactionSource2;
        this.$keyboardOptions = $keyboardOptions2;
        this.$singleLine = $singleLine2;
        this.$maxLines = $maxLines2;
        this.$minLines = $minLines;
        this.$contentPadding = $contentPadding2;
        this.$keyboardActions = $keyboardActions2;
        this.$colors = $colors2;
        this.$$dirty = $$dirty;
        this.$$dirty1 = $$dirty12;
        this.$$dirty2 = $$dirty22;
    }

    /**
     * p1 is cast to Composer and p2 to Integer, so arguments of any other type throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The argument order here must match CorporateTextFieldKt.recompose exactly, because
        // neighbouring booleans, ints and Function2 values would swap without an error.
        return CorporateTextFieldKt.recompose(this.$shape, this.$onCheckedChange, this.$modifier, this.$checked, this.$enabled, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$visualTransformation, this.$interactionSource, this.$keyboardOptions, this.$singleLine, this.$maxLines, this.$minLines, this.$contentPadding, this.$keyboardActions, this.$colors, this.$$dirty, this.$$dirty1, this.$$dirty2, (Composer) p1, (Integer) p2);
    }
}
