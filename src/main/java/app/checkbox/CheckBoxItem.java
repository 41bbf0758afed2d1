/*
 * A list item that inflates the checkbox layout and binds a BindingModel through CheckboxBinding.
 * It reads the binding supplied by the base item both to expose its CheckBox and to set the model.
 */
package app.checkbox;

import android.content.Context;
import android.widget.CheckBox;

import app.binding.CheckboxBinding;
import app.list.BaseBindingItem;
import app.form.model.BindingModel;
import app.resource.ids.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxItem extends BaseBindingItem<BindingModel, CheckboxBinding> implements CheckBoxView<BindingModel> {
    public CheckBoxItem(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.checkboxItem;
    }

    @Override
    public CheckBox getView() {
        // The CheckBox is read from the binding on each call, not cached.
        CheckBox checkBox = getBinding().checkbox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkbox");
        return checkBox;
    }

    @Override
    public void bindModel(BindingModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The model is stored on the binding, and the layout reads its values from there.
        getBinding().setModel(model);
    }
}
