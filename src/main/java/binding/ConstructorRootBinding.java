package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Data binding for constructor_root_view: the frame that the constructor's root view puts its
 * children in. The layout has no variables; app.binding.ConstructorRootViewBinding is its
 * implementation, which DataBinderMapperImpl creates for the layout's tag.
 */
public abstract class ConstructorRootBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected ConstructorRootBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ConstructorRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.constructor_root_view, root, attachToRoot);
    }

    @NonNull
    public static ConstructorRootBinding bind(@NonNull View view) {
        return (ConstructorRootBinding) ViewDataBinding.bind(null, view, R.layout.constructor_root_view);
    }
}
