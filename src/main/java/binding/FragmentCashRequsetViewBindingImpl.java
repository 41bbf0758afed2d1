package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.StaticLayoutBinding;

/**
 * Data binding for fragment_cash_requset_view, as com.melrinia.mobile.DataBinderMapperImpl builds it. No screen
 * inflates the layout yet: it is a bare root with no views looked up and no variables.
 */
public class FragmentCashRequsetViewBindingImpl extends StaticLayoutBinding {

    public FragmentCashRequsetViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
