/*
 * Adapts a five-argument callback to a TextWatcher that, on each text change, passes the owning
 * EditFieldView's EditText with the new text and the change's start, replaced length and inserted
 * length.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import app.ui.textinput.TextWatcherAdapter;

import kotlin.Unit;

import android.widget.EditText;

import kotlin.jvm.functions.Function5;

public final class OnTextChangedWatcher extends TextWatcherAdapter {
    private final Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action;
    private final EditFieldView view;

    OnTextChangedWatcher(
            Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action,
            EditFieldView view
    ) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each watcher made by addOnTextChangedListener stays registered, so adding the same
        // action twice runs it twice.
        action.invoke(view.getEditText(), charSequence, start, before, count);
    }
}
