/*
 * Wraps the item_template row: a SwipeLayout root with back and front LinearLayouts, delete and
 * rename ImageButtons, and TextViews for amount, name and recipient. Both inflate overloads end in
 * bind. bind looks the seven child views up in a fixed order and returns a binding holding them,
 * or throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for item_template.xml: a field per bound view.
 */
public final class ItemTemplateBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the root for both, so no separate
     * id is searched for it.
     */
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final ImageButton buttonMenuDelete;
    @NonNull
    public final ImageButton buttonMenuRename;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final LinearLayout layoutFront;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRecipient;

    private ItemTemplateBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull ImageButton buttonMenuDelete, @NonNull ImageButton buttonMenuRename, @NonNull LinearLayout layoutBack, @NonNull LinearLayout layoutFront, @NonNull TextView tvAmount, @NonNull TextView tvName, @NonNull TextView tvRecipient) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.buttonMenuDelete = buttonMenuDelete;
        this.buttonMenuRename = buttonMenuRename;
        this.layoutBack = layoutBack;
        this.layoutFront = layoutFront;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvRecipient = tvRecipient;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the row is not attached and its root's layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the addView below does the attaching, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemTemplateBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and kept on break, so it names the missing view. For
        // example, with layout_back absent, both buttons are found, layout_back returns null, and
        // layout_front onward are skipped.
        missing: {
            id = R.id.button_menu_delete;
            // Searches the root's children and their subtrees, but not the root view itself.
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missing;
            }
            id = R.id.button_menu_rename;
            ImageButton buttonMenuRename = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuRename == null) {
                break missing;
            }
            id = R.id.layout_back;
            LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missing;
            }
            id = R.id.layout_front;
            LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missing;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missing;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missing;
            }
            id = R.id.tv_recipient;
            TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipient == null) {
                break missing;
            }
            // The root is cast once for getRoot and once for swipeLayout. It throws
            // ClassCastException if item_template's root is not a SwipeLayout.
            return new ItemTemplateBinding((SwipeLayout) rootView, (SwipeLayout) rootView, buttonMenuDelete, buttonMenuRename, layoutBack, layoutFront, tvAmount, tvName, tvRecipient);
        }
        // Only reached via break. The numeric id is turned into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
