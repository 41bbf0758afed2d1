/*
 * Binds an item_token_sign_key row: a LinearLayout root holding a separate keyContainer layout and
 * the key name text. bind finds both children by id and throws naming the first absent one, so a
 * built binding always holds both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for item_token_sign_key.xml: its root and the views the code reads by id.
 */
public final class ItemTokenSignKeyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A child layout found below the root, and a different view from rootView.
     */
    @NonNull
    public final LinearLayout keyContainer;
    @NonNull
    public final TextView tvKeyName;

    private ItemTokenSignKeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout keyContainer, @NonNull TextView tvKeyName) {
        this.rootView = rootView;
        this.keyContainer = keyContainer;
        this.tvKeyName = tvKeyName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTokenSignKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTokenSignKeyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the row itself; addView attaches it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_token_sign_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemTokenSignKeyBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the failure message names the right view.
        int id;
        missing: {
            // key_container is checked before tv_key_name, so a row lacking both reports
            // key_container.
            id = R.id.key_container;
            LinearLayout keyContainer = ViewBindings.findChildViewById(rootView, id);
            if (keyContainer == null) {
                break missing;
            }
            id = R.id.tv_key_name;
            TextView tvKeyName = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyName == null) {
                break missing;
            }
            // The root cast needs a LinearLayout; any other root type throws ClassCastException
            // here.
            return new ItemTokenSignKeyBinding((LinearLayout) rootView, keyContainer, tvKeyName);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
