/*
 * Turns accessibility events into a selection callback: when the platform sends a
 * text-selection-changed event for the field, the action receives the field's EditText and its
 * current selection start and end.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import kotlin.Unit;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import kotlin.jvm.functions.Function3;

public final class SelectionAccessibilityDelegate extends View.AccessibilityDelegate {
    private final Function3<? super EditText, ? super Integer, ? super Integer, Unit> action;
    private final EditFieldView view;

    SelectionAccessibilityDelegate(Function3<? super EditText, ? super Integer, ? super Integer, Unit> action, EditFieldView view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // super runs first so the event is still dispatched as usual, and other event types pass
        // through untouched. Example: moving the cursor to index 4 with nothing selected reports
        // (4, 4).
        super.sendAccessibilityEvent(host, eventType);
        if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
            action.invoke(
                    view.getEditText(),
                    view.getEditText().getSelectionStart(),
                    view.getEditText().getSelectionEnd()
            );
        }
    }
}
