package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * A custom view that holds one data-binding layout (getLayoutId) and shows a model of type M
 * through it. The layout is inflated into this view the first time getBinding() is called.
 */
public abstract class BaseBindingView<M, B extends ViewDataBinding> extends FrameLayout {
    private B binding;

    public BaseBindingView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public abstract int getLayoutId();

    public final B getBinding() {
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), this, true);
        }
        B binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
}
