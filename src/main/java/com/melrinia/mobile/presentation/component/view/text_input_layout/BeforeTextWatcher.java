/*
 * Adapts a five-argument callback to a TextWatcher that, before each edit, passes the owning
 * EditFieldView's EditText, the current text and the three numbers the platform supplies for the
 * coming change.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import app.ui.textinput.TextWatcherAdapter;

import kotlin.Unit;

import android.widget.EditText;

import kotlin.jvm.functions.Function5;

public final class BeforeTextWatcher extends TextWatcherAdapter {
    private final Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action;
    private final EditFieldView view;

    BeforeTextWatcher(
            Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action,
            EditFieldView view
    ) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int after, int count) {
        // The numbers go through in the order the platform delivers them: start index, length
        // about to be replaced, then length of the new text.
        action.invoke(view.getEditText(), charSequence, start, after, count);
    }
}
