/*
 * Binds the employee-type filter screen: a toolbar, a radio group with four employee options, and
 * apply and cancel buttons. Both inflate overloads end in bind. bind finds the eight views in
 * declaration order, throws on the first missing one, and hands them to the private constructor.
 * The root is expected to be a LinearLayout.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_zalno_bex: the views its screen reaches, looked up by id.
 */
public final class ActivityZalnoBexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Group holding the four rb_employee_* options. Each option is also stored on its own, so a
     * caller can use either the group's checked id or a single button.
     */
    @NonNull
    public final RadioGroup rgEmployeeType;
    @NonNull
    public final RadioButton rbEmployeeAll;
    @NonNull
    public final RadioButton rbEmployeeSalaryProject;
    @NonNull
    public final RadioButton rbEmployeeAccess;
    @NonNull
    public final RadioButton rbEmployeeEs;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnCancel;

    private ActivityZalnoBexBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RadioGroup rgEmployeeType, @NonNull RadioButton rbEmployeeAll, @NonNull RadioButton rbEmployeeSalaryProject, @NonNull RadioButton rbEmployeeAccess, @NonNull RadioButton rbEmployeeEs, @NonNull Button btnApply, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rgEmployeeType = rgEmployeeType;
        this.rbEmployeeAll = rbEmployeeAll;
        this.rbEmployeeSalaryProject = rbEmployeeSalaryProject;
        this.rbEmployeeAccess = rbEmployeeAccess;
        this.rbEmployeeEs = rbEmployeeEs;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityZalnoBexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZalnoBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not the parent; the
        // parent is still used for the root's LayoutParams, and addView attaches it on request.
        View root = inflater.inflate(R.layout.activity_zalno_bex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityZalnoBexBinding bind(@NonNull View rootView) {
        // id always equals the constant of the lookup in progress, so a break out of the labelled
        // block leaves it pointing at the view that was not found.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.rg_employee_type;
            RadioGroup rgEmployeeType = ViewBindings.findChildViewById(rootView, id);
            if (rgEmployeeType == null) {
                break missing;
            }
            // Like the group, each option is searched for from rootView, not from rgEmployeeType.
            id = R.id.rb_employee_all;
            RadioButton rbEmployeeAll = ViewBindings.findChildViewById(rootView, id);
            if (rbEmployeeAll == null) {
                break missing;
            }
            id = R.id.rb_employee_salary_project;
            RadioButton rbEmployeeSalaryProject = ViewBindings.findChildViewById(rootView, id);
            if (rbEmployeeSalaryProject == null) {
                break missing;
            }
            id = R.id.rb_employee_access;
            RadioButton rbEmployeeAccess = ViewBindings.findChildViewById(rootView, id);
            if (rbEmployeeAccess == null) {
                break missing;
            }
            id = R.id.rb_employee_es;
            RadioButton rbEmployeeEs = ViewBindings.findChildViewById(rootView, id);
            if (rbEmployeeEs == null) {
                break missing;
            }
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missing;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missing;
            }
            // Reached only after all eight lookups; the root must be a LinearLayout, or the cast
            // throws ClassCastException.
            return new ActivityZalnoBexBinding((LinearLayout) rootView, toolbar, rgEmployeeType, rbEmployeeAll, rbEmployeeSalaryProject, rbEmployeeAccess, rbEmployeeEs, btnApply, btnCancel);
        }
        // Example: without rb_employee_es, the lookups stop after rb_employee_access passes, and
        // the message ends in package:id/rb_employee_es.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
