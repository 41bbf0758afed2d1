/*
 * Holds the three views of the system_message row: a LinearLayout and TextViews for the message
 * and the time. The constructor looks the views up by id on the root before calling setRootTag.
 * inflate goes through DataBindingUtil, while bind constructs the binding directly with the
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.R;

/**
 * Data binding for the system_message layout: one chat row, a service message of the chat: its text and time. It binds no variables; the
 * adapter fills the views.
 */
public class ItemSystemMessageBinding extends StaticLayoutBinding {
    @NonNull
    public final LinearLayout llSystemMessage;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTime;

    public ItemSystemMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Uses root.findViewById, which also matches the root itself, unlike a search limited to
        // children.
        this.llSystemMessage = root.findViewById(R.id.ll_system_message);
        this.tvMessage = root.findViewById(R.id.tv_message);
        this.tvTime = root.findViewById(R.id.tv_time);
        setRootTag(root);
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is system_message, not item_system_message. The binding type comes
        // from DataBindingUtil's generic return.
        return DataBindingUtil.inflate(inflater, R.layout.system_message, parent, attachToParent);
    }

    @NonNull
    public static ItemSystemMessageBinding bind(@NonNull View view) {
        return new ItemSystemMessageBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
