package popup;

import androidx.appcompat.widget.ListPopupWindow;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

/** Builds the suggestion popup shown under an input field, as wide as the field. */
public final class ListPopupFactory {
    private ListPopupFactory() {
    }

    public static ListPopupWindow create(EditFieldView anchor) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        ListPopupWindow popup = new ListPopupWindow(anchor.getContext());
        popup.setAnchorView(anchor);
        popup.setWidth(ListPopupWindow.WRAP_CONTENT);
        popup.setModal(false);
        return popup;
    }
}
