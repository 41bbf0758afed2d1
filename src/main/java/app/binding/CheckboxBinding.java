package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
public class CheckboxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @Nullable
    protected BindingModel mModel;
    private long mDirtyFlags = -1;

    public CheckboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        this.checkbox = root.findViewById(R.id.checkbox);
        setRootTag(root);
        this.checkbox.setOnCheckedChangeListener((button, checked) -> {
            FieldDescriptor field = field();
            String value = checked ? "true" : "false";
            if (field != null && !value.equals(field.getValue().get())) {
                field.getValue().set(value);
            }
        });
        invalidateAll();
    }

    @Nullable
    public BindingModel getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable BindingModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Nullable
    private FieldDescriptor field() {
        BindingModel model = this.mModel;
        return model != null ? model.getField(model.getFieldName()) : null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof BindingModel) {
            setModel((BindingModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            this.mDirtyFlags |= 2L << localFieldId;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
            this.checkbox.setChecked(checked);
        }
        Boolean visible = show != null ? show.get() : null;
        this.checkbox.setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
    }
}
