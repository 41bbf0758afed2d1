package app.ui.util;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the suggestion popup shown under an input field while the user types: anchored to the view,
 * not modal (the field keeps the keyboard), resizing the window for the soft input.
 */
public final class ListPopupFactory {
    public static final ListPopupFactory INSTANCE = new ListPopupFactory();

    private ListPopupFactory() {
    }

    public final ListPopupWindow create(View anchor) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        ListPopupWindow popup = new ListPopupWindow(anchor.getContext());
        popup.setAnchorView(anchor);
        // 1 is INPUT_METHOD_NEEDED, and 16 is SOFT_INPUT_ADJUST_RESIZE.
        popup.setInputMethodMode(1);
        popup.setSoftInputMode(16);
        return popup;
    }
}
