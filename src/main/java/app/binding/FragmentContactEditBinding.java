/*
 * Wraps fragment_contact_edit, a LinearLayout root with a toolbar, four text fields and a save
 * button. bind looks the six views up from one id array in a loop and stops at the first absent
 * one. It then casts each view by its position. Both inflate overloads end there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_contact_edit: a contractor's contact person form (name, position,
 * phone, e-mail) with its save button.
 */
public final class FragmentContactEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final EditText etFio;
    @NonNull
    public final EditText etPosition;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final Button btnSave;

    private FragmentContactEditBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditText etFio,
                                       @NonNull EditText etPosition, @NonNull EditText etPhone, @NonNull EditText etEmail,
                                       @NonNull Button btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etFio = etFio;
        this.etPosition = etPosition;
        this.etPhone = etPhone;
        this.etEmail = etEmail;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentContactEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params come from one and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_edit, parent, false);
        // With a null parent, the root stays unattached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentContactEditBinding bind(@NonNull View rootView) {
        // The order is a contract. Index 0 is the toolbar and index 5 the save button, matching
        // the casts below, so a new view must be added to both at the same position.
        int[] ids = {R.id.toolbar, R.id.etFio, R.id.etPosition, R.id.etPhone, R.id.etEmail, R.id.btnSave};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the root's children. The results are kept as plain View, so type checks
            // wait for the casts below.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message names the first absent id in array order, for example R.id.etPhone
                // when the toolbar, etFio and etPosition were found.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // A view of the wrong type under its id throws ClassCastException here, after all six were
        // found. The root must also be a LinearLayout.
        return new FragmentContactEditBinding((LinearLayout) rootView, (MaterialToolbar) views[0], (EditText) views[1],
                (EditText) views[2], (EditText) views[3], (EditText) views[4], (Button) views[5]);
    }
}
