package app.list;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseBindingView;

/**
 * A list item view that shows its model through a data-binding layout (see BaseBindingView).
 */
public abstract class BaseBindingItem<M, B extends ViewDataBinding> extends BaseBindingView<M, B> {
    public BaseBindingItem(Context context) {
        super(context);
    }
}
