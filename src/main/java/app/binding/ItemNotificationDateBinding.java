package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for item_notification_date, as com.melrinia.mobile.DataBinderMapperImpl builds it. No screen
 * inflates the layout yet: it is a bare root with no views looked up and no variables.
 */
public class ItemNotificationDateBinding extends StaticLayoutBinding {

    public ItemNotificationDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
