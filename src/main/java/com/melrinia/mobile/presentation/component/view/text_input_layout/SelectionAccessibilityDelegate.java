package com.melrinia.mobile.presentation.component.view.text_input_layout;

import Xt.C_2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import ju.q;

/**
 * Reports selection changes by watching accessibility events sent for the EditText. The super call
 * keeps normal event delivery.
 */
public final class SelectionAccessibilityDelegate extends View.AccessibilityDelegate {
    private final q<? super EditText, ? super Integer, ? super Integer, C_2> action;
    private final EditFieldView view;

    SelectionAccessibilityDelegate(q<? super EditText, ? super Integer, ? super Integer, C_2> action, EditFieldView view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        super.sendAccessibilityEvent(host, eventType);
        // Only selection-change events trigger the callback. Both bounds are read from the
        // EditText at that moment.
        if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
            action.l(
                    view.getEditText(),
                    view.getEditText().getSelectionStart(),
                    view.getEditText().getSelectionEnd()
            );
        }
    }
}
