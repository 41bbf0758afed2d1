/*
 * Row view that shows a BindingModel through its ModelItemBinding layout, with getLayoutId naming
 * the layout the base view inflates.
 */
package app.model.item;

import android.content.Context;

import app.form.model.BindingModel;

import app.ui.base.BaseBindingView;

import databinding.ModelItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resource.ids.LayoutIds;

public final class ModelItemView extends BaseBindingView<BindingModel, ModelItemBinding> implements ModelItemContract<BindingModel> {

    public ModelItemView(Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.view_model_item;
    }

    @Override
    public void bind(BindingModel model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // Rejects a null model first, then hands the model to the binding, which fills the layout
        // from it.
        getBinding().setModel(model);
    }
}
