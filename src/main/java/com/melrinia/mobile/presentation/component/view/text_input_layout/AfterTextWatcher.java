/*
 * Adapts a two-argument callback to a TextWatcher that, after each edit, passes the owning
 * EditFieldView's EditText together with the edited text.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import app.ui.textinput.TextWatcherAdapter;

import kotlin.Unit;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function2;

public final class AfterTextWatcher extends TextWatcherAdapter {
    private final Function2<? super EditText, ? super Editable, Unit> action;
    private final EditFieldView view;

    AfterTextWatcher(Function2<? super EditText, ? super Editable, Unit> action, EditFieldView view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The EditText is fetched from the view at call time instead of being stored in this
        // watcher.
        action.invoke(view.getEditText(), editable);
    }
}
