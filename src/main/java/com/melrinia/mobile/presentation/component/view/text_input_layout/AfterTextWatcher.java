package com.melrinia.mobile.presentation.component.view.text_input_layout;

import app.ui.textinput.TextWatcherAdapter;

import Xt.C_2;

import android.text.Editable;
import android.widget.EditText;

import ju.p_2;

/**
 * Forwards afterTextChanged to a callback. The owner's EditText is passed first, looked up at call
 * time.
 */
public final class AfterTextWatcher extends TextWatcherAdapter {
    private final p_2<? super EditText, ? super Editable, C_2> action;
    private final EditFieldView view;

    AfterTextWatcher(p_2<? super EditText, ? super Editable, C_2> action, EditFieldView view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        action.invoke(view.getEditText(), editable);
    }
}
