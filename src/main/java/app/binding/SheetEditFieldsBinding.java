/*
 * Holds the seven edit fields of the demo sheet, one for each visual state. The code here only
 * finds them, so any text, error or enabled state comes from the layout or the caller. There are
 * no inflate or bind helpers, so the binding is built through its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the sheet_edit_fields layout (the edit field demo sheet): one edit field per
 * visual state. The layout binds no variables.
 */
public class SheetEditFieldsBinding extends StaticLayoutBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditFieldView fieldHint;
    @NonNull
    public final EditFieldView fieldText;
    @NonNull
    public final EditFieldView fieldFocused;
    @NonNull
    public final EditFieldView fieldError;
    @NonNull
    public final EditFieldView fieldDisabled;
    @NonNull
    public final EditFieldView fieldDisabledText;
    @NonNull
    public final EditFieldView fieldDisabledError;

    public SheetEditFieldsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The root must be a LinearLayout, or this cast throws ClassCastException before any field
        // is looked up.
        this.mboundView0 = (LinearLayout) root;
        this.fieldHint = root.findViewById(R.id.field_hint);
        this.fieldText = root.findViewById(R.id.field_text);
        this.fieldFocused = root.findViewById(R.id.field_focused);
        this.fieldError = root.findViewById(R.id.field_error);
        this.fieldDisabled = root.findViewById(R.id.field_disabled);
        this.fieldDisabledText = root.findViewById(R.id.field_disabled_text);
        this.fieldDisabledError = root.findViewById(R.id.field_disabled_error);
        // invalidateAll only requests a rebind, and the inherited empty executeBindings changes
        // none of the seven fields.
        setRootTag(root);
        invalidateAll();
    }
}
