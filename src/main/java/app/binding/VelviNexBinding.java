/*
 * Looks up the views of the velvi_nex layout once and exposes them as fields. It is a plain
 * ViewBinding, with no variables and no rebinding. inflate builds the layout and passes the root
 * to bind. bind finds each required view by id in a fixed order and throws a NullPointerException
 * naming the first id it can't find. The private constructor is called only from bind, so every
 * instance holds the root and all ten views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for velvi_nex: the views its screen reaches, looked up by id.
 */
public final class VelviNexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout fnsLayout;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final EditFieldView efTaxName;
    @NonNull
    public final EditFieldView efTaxSystem;
    @NonNull
    public final EditFieldView efStaffAvailability;
    @NonNull
    public final EditFieldView efObjectTaxation;
    @NonNull
    public final EditFieldView efPaymentsFrequency;
    @NonNull
    public final LinearLayout dataLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvError;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null here.
     */
    private VelviNexBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fnsLayout, @NonNull Button btnApply, @NonNull EditFieldView efTaxName, @NonNull EditFieldView efTaxSystem, @NonNull EditFieldView efStaffAvailability, @NonNull EditFieldView efObjectTaxation, @NonNull EditFieldView efPaymentsFrequency, @NonNull LinearLayout dataLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.fnsLayout = fnsLayout;
        this.btnApply = btnApply;
        this.efTaxName = efTaxName;
        this.efTaxSystem = efTaxSystem;
        this.efStaffAvailability = efStaffAvailability;
        this.efObjectTaxation = efObjectTaxation;
        this.efPaymentsFrequency = efPaymentsFrequency;
        this.dataLayout = dataLayout;
        this.toolbar = toolbar;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root view that bind was given, typed as a LinearLayout.
        return this.rootView;
    }

    @NonNull
    public static VelviNexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VelviNexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the layout root rather than the
        // parent is returned and can be passed to bind, while a given parent still supplies layout
        // params. When attachToParent is true, parent must not be null, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.velvi_nex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static VelviNexBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break out of the labelled block it still
        // holds the id that failed.
        int id;
        missing: {
            id = R.id.fns_layout;
            // findChildViewById searches below rootView, not the root itself. The views are
            // checked in this order, and the first missing one ends the search.
            FrameLayout fnsLayout = ViewBindings.findChildViewById(rootView, id);
            if (fnsLayout == null) {
                break missing;
            }
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missing;
            }
            id = R.id.ef_tax_name;
            EditFieldView efTaxName = ViewBindings.findChildViewById(rootView, id);
            if (efTaxName == null) {
                break missing;
            }
            id = R.id.ef_tax_system;
            EditFieldView efTaxSystem = ViewBindings.findChildViewById(rootView, id);
            if (efTaxSystem == null) {
                break missing;
            }
            id = R.id.ef_staff_availability;
            EditFieldView efStaffAvailability = ViewBindings.findChildViewById(rootView, id);
            if (efStaffAvailability == null) {
                break missing;
            }
            id = R.id.ef_object_taxation;
            EditFieldView efObjectTaxation = ViewBindings.findChildViewById(rootView, id);
            if (efObjectTaxation == null) {
                break missing;
            }
            id = R.id.ef_payments_frequency;
            EditFieldView efPaymentsFrequency = ViewBindings.findChildViewById(rootView, id);
            if (efPaymentsFrequency == null) {
                break missing;
            }
            id = R.id.data_layout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missing;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missing;
            }
            // Reached only when all ten lookups have succeeded. rootView must be a LinearLayout,
            // or this cast throws ClassCastException.
            return new VelviNexBinding((LinearLayout) rootView, fnsLayout, btnApply, efTaxName, efTaxSystem, efStaffAvailability, efObjectTaxation, efPaymentsFrequency, dataLayout, toolbar, tvError);
        }
        // getResourceName gives the full resource name, so a missing btn_apply yields a message
        // ending in id/btn_apply.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
