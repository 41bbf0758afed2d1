/*
 * Wraps an inflated fragment_payment_type_choose layout: a LinearLayout root holding a toolbar and
 * the payment types RecyclerView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind is the only caller of the private constructor; it looks the two views up by id and
 * either builds the binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_payment_type_choose.xml (the payment targets screen): a field per bound view.
 */
public final class FragmentPaymentTypeChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView rvPaymentTypes;

    private FragmentPaymentTypeChooseBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView rvPaymentTypes) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvPaymentTypes = rvPaymentTypes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPaymentTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout root itself reaches bind. With attachToParent true
        // it is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.fragment_payment_type_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentPaymentTypeChooseBinding bind(@NonNull View rootView) {
        // After a break, id names the first view not found. The toolbar is looked up before
        // rv_payment_types, so a layout missing both reports the toolbar's resource name.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.rv_payment_types;
            RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentTypes == null) {
                break missing;
            }
            // Reached only after both lookups succeed; the cast needs a LinearLayout root.
            return new FragmentPaymentTypeChooseBinding((LinearLayout) rootView, toolbar, rvPaymentTypes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
