/*
 * Holds four TextViews of the contractor_data tree, ogrnValue, okpoValue, okatoValue and
 * oktmoValue, under a LinearLayout root. It can be inflated on its own, or bound as a nested part:
 * ContractorAddBinding passes it the included view with id data_binding, so this bind then runs on
 * a subtree rather than on a whole screen.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for contractor_data: the views its screen reaches, looked up by id.
 */
public final class ContractorDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView ogrnValue;
    @NonNull
    public final TextView okpoValue;
    @NonNull
    public final TextView okatoValue;
    @NonNull
    public final TextView oktmoValue;

    private ContractorDataBinding(@NonNull LinearLayout rootView, @NonNull TextView ogrnValue, @NonNull TextView okpoValue, @NonNull TextView okatoValue, @NonNull TextView oktmoValue) {
        this.rootView = rootView;
        this.ogrnValue = ogrnValue;
        this.okpoValue = okpoValue;
        this.okatoValue = okatoValue;
        this.oktmoValue = oktmoValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContractorDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractorDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contractor_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ContractorDataBinding bind(@NonNull View rootView) {
        // The id under lookup, declared outside the block so the throw after it can name it.
        int id;
        missing: {
            id = R.id.ogrn_value;
            TextView ogrnValue = ViewBindings.findChildViewById(rootView, id);
            if (ogrnValue == null) {
                break missing;
            }
            id = R.id.okpo_value;
            TextView okpoValue = ViewBindings.findChildViewById(rootView, id);
            if (okpoValue == null) {
                break missing;
            }
            id = R.id.okato_value;
            TextView okatoValue = ViewBindings.findChildViewById(rootView, id);
            if (okatoValue == null) {
                break missing;
            }
            id = R.id.oktmo_value;
            TextView oktmoValue = ViewBindings.findChildViewById(rootView, id);
            if (oktmoValue == null) {
                break missing;
            }
            // When called from ContractorAddBinding, rootView is the included view, so that view's
            // class must be LinearLayout for this cast to succeed.
            return new ContractorDataBinding((LinearLayout) rootView, ogrnValue, okpoValue, okatoValue, oktmoValue);
        }
        // When nested, this message names the missing field id, for example ending in
        // id/okato_value, and passes out of ContractorAddBinding.bind unchanged.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
