package app.ui.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * A form field view that shows its model through a data-binding layout (see BaseBindingView).
 */
public abstract class BindingFieldView<M, B extends ViewDataBinding> extends BaseBindingView<M, B> {
    public BindingFieldView(Context context) {
        super(context);
    }
}
