package com.melrinia.mobile.presentation.component.view.edit_text;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A text input whose value is picked from a drop-down list instead of typed: a tap opens the list
 * under the input, and picking an entry puts its text into the input and closes the list. The
 * list shows the entries last given to setItems.
 */
public class TextInputEditTextDropDown extends TextInputEditText {
    private final List<CharSequence> items = new ArrayList<>();
    private ListPopupWindow popup;

    public TextInputEditTextDropDown(Context context) {
        super(context);
        init();
    }

    public TextInputEditTextDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextInputEditTextDropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isManualInputAllowed()) {
            // No keyboard and no cursor: the only way to change the value is the list.
            setInputType(InputType.TYPE_NULL);
            setCursorVisible(false);
            setFocusable(false);
            setOnClickListener(view -> handlePopup());
        }
    }

    /**
     * Whether the user may also type the value. This input takes its value from the list only.
     */
    protected boolean isManualInputAllowed() {
        return false;
    }

    /**
     * Replaces the entries of the list; an open list is closed, as its entries are stale.
     */
    public void setItems(List<? extends CharSequence> entries) {
        this.items.clear();
        if (entries != null) {
            this.items.addAll(entries);
        }
        if (this.popup != null && this.popup.isShowing()) {
            this.popup.dismiss();
        }
    }

    /**
     * Closes the list when it is open; otherwise opens it under the input, provided it has entries
     * and the input is enabled.
     */
    public void handlePopup() {
        ListPopupWindow window = this.popup;
        if (window != null && window.isShowing()) {
            window.dismiss();
            return;
        }
        if (this.items.isEmpty() || !isEnabled()) {
            return;
        }
        if (window == null) {
            window = new ListPopupWindow(getContext());
            window.setAnchorView(this);
            window.setModal(true);
            this.popup = window;
        }
        final List<CharSequence> shown = new ArrayList<>(this.items);
        window.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, shown));
        final ListPopupWindow opened = window;
        window.setOnItemClickListener((parent, view, position, id) -> {
            CharSequence picked = shown.get(position);
            setText(picked);
            if (isManualInputAllowed() && getText() != null) {
                setSelection(getText().length());
            }
            opened.dismiss();
        });
        window.show();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.popup != null && this.popup.isShowing()) {
            this.popup.dismiss();
        }
        super.onDetachedFromWindow();
    }
}
