package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for component_single_line_nds_buttons_group, as com.melrinia.mobile.DataBinderMapperImpl builds it. No screen
 * inflates the layout yet: it is a bare root with no views looked up and no variables.
 */
public class ComponentSingleLineNdsButtonsGroupBinding extends StaticLayoutBinding {

    public ComponentSingleLineNdsButtonsGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
