package com.melrinia.mobile.presentation.component.view.edit_text;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A drop-down input that may also be typed into: tapping it opens the keyboard as in any text
 * input, and the list is opened by handlePopup (the layout's action icon calls it). Picking an
 * entry replaces the typed text and puts the cursor at its end.
 */
public class TextInputEditTextDropDownWithManualInput extends TextInputEditTextDropDown {

    public TextInputEditTextDropDownWithManualInput(Context context) {
        super(context);
    }

    public TextInputEditTextDropDownWithManualInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputEditTextDropDownWithManualInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isManualInputAllowed() {
        return true;
    }
}
