package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.FieldModelBinding;
import app.form.model.FieldDescriptor;
import app.observable.ObservableValue;

/**
 * Data binding for the view_model_item layout (app.model.item.ModelItemView): the layout's root
 * holds the block's model and follows the visibility of the field the model names.
 */
public class ModelItemBinding extends FieldModelBinding {
    @NonNull
    private final View mboundView0;

    public ModelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mboundView0 = root;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
        FieldDescriptor field = field();
        ObservableValue<Boolean> show = field != null ? field.getShow() : null;
        updateRegistration(0, show);
        Boolean visible = show != null ? show.get() : null;
        this.mboundView0.setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
    }
}
