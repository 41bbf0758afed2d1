package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.observable.ObservableFlag;
import app.observable.ObservableValue;

import com.melrinia.mobile.R;

/**
 * Data binding for the checkbox_item layout: a check box showing a form block's field. Its label
 * is the field's caption (or the block's title); it is checked when the value is "true" or "1",
 * and checking it writes "true" or "false" back; it follows the field's visibility.
 */
public class CheckboxBinding extends FieldModelBinding {
    @NonNull
    public final CheckBox checkbox;

    private boolean updating;

    public CheckboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        this.checkbox = root.findViewById(R.id.checkbox);
        setRootTag(root);
        this.checkbox.setOnCheckedChangeListener((button, checked) -> {
            FieldDescriptor field = field();
            String value = checked ? "true" : "false";
            if (!updating && field != null && !value.equals(field.getValue().get())) {
                field.getValue().set(value);
            }
        });
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
        BindingModel model = this.mModel;
        FieldDescriptor field = field();
        ObservableFlag<String> value = field != null ? field.getValue() : null;
        ObservableValue<Boolean> show = field != null ? field.getShow() : null;
        updateRegistration(0, value);
        updateRegistration(1, show);
        String caption = field != null && field.getMetadata() != null ? field.getMetadata().getCaption() : null;
        this.checkbox.setText(caption != null && caption.length() > 0 ? caption : (model != null ? model.getTitle() : null));
        String text = value != null ? value.get() : null;
        boolean checked = "true".equalsIgnoreCase(text) || "1".equals(text);
        if (this.checkbox.isChecked() != checked) {
            this.updating = true;
            this.checkbox.setChecked(checked);
            this.updating = false;
        }
        Boolean visible = show != null ? show.get() : null;
        this.checkbox.setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
    }
}
