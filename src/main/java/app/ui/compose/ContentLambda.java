package app.ui.compose;

import F0.h1_2;

import app.mutation.c0_2;

import ju.l_2;
import ju.p_2;

import k1.b0_2;

import y0.i_2;

/**
 * Captures every text field argument so the two-argument invoke can forward them, with the
 * composer and an Integer, to callCorporateTextFieldImpl.
 */
public final class ContentLambda implements p_2 {

    public final k1.P_2 $shape;

    public final boolean $checked;

    public final boolean $enabled;

    public final e1.T_2 $textStyle;

    public final p_2 $label;

    public final p_2 $placeholder;

    public final p_2 $leadingIcon;

    public final p_2 $trailingIcon;

    public final i_2 $modifier;

    public final boolean $isError;

    public final b0_2 $visualTransformation;

    public final c0.x_2 $interactionSource;

    public final c0.w_2 $keyboardOptions;

    public final l_2 $onCheckedChange;

    public final boolean $singleLine;

    public final int $maxLines;

    public final int $minLines;

    public final W.m_2 $contentPadding;

    public final h1_2 $keyboardActions;

    public final c0_2 $colors;

    /**
     * The three dirty masks are stored exactly as the caller computed them and forwarded
     * unchanged. They stay valid only while the parameter order is unchanged.
     */
    public final int $$dirty;

    public final int $$dirty1;

    public final int $$dirty2;

    /**
     * The constructor order differs from the field declaration order: shape, onCheckedChange and
     * modifier come first. Call sites must follow the constructor order.
     */
    public ContentLambda(k1.P_2 $shape2, l_2 $onCheckedChange2, i_2 $modifier2, boolean $checked2, boolean $enabled2, e1.T_2 $textStyle2, p_2 $label, p_2 $placeholder2, p_2 $leadingIcon, p_2 $trailingIcon2, boolean $isError2, b0_2 $visualTransformation2, c0.x_2 $interactionSource2, c0.w_2 $keyboardOptions2, boolean $singleLine2, int $maxLines2, int $minLines, W.m_2 $contentPadding2, h1_2 $keyboardActions2, c0_2 $colors2, int $$dirty, int $$dirty12, int $$dirty22) {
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

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The argument order here must match callCorporateTextFieldImpl exactly, because
        // neighbouring booleans, ints and p_2 values would swap without an error.
        return CorporateTextFieldKt.callCorporateTextFieldImpl(this.$shape, this.$onCheckedChange, this.$modifier, this.$checked, this.$enabled, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$visualTransformation, this.$interactionSource, this.$keyboardOptions, this.$singleLine, this.$maxLines, this.$minLines, this.$contentPadding, this.$keyboardActions, this.$colors, this.$$dirty, this.$$dirty1, this.$$dirty2, (m0.m_2) p1, (Integer) p2);
    }
}
