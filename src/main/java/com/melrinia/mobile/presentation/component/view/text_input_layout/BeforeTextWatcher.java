package com.melrinia.mobile.presentation.component.view.text_input_layout;

import app.ui.textinput.TextWatcherAdapter;

import Xt.C_2;

import android.widget.EditText;

import ju.s_2;

public final class BeforeTextWatcher extends TextWatcherAdapter {
    private final s_2<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, C_2> action;
    private final EditFieldView view;

    BeforeTextWatcher(
            s_2<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, C_2> action,
            EditFieldView view
    ) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int after, int count) {
        action.o(view.getEditText(), charSequence, start, after, count);
    }
}
