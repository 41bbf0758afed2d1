/*
 * Holds typed references to the views of the contractor events filter layout, made by inflating
 * that layout or by binding a root already inflated. bind looks up the ten required views by id in
 * a fixed order and builds the binding only when each is found. Otherwise it throws, naming the
 * first id it failed on. The six radio buttons sit beside their group, with the toolbar and the
 * apply and cancel buttons.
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
 * View binding for activity_contractor_events_filter: the views its screen reaches, looked up by id.
 */
public final class ActivityContractorEventsFilterBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, typed as the LinearLayout that bind casts to.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbEventsDraft;
    @NonNull
    public final RadioButton rbEventsNews;
    @NonNull
    public final RadioButton rbEventsDocuments;
    @NonNull
    public final RadioButton rbEventsAll;
    @NonNull
    public final RadioButton rbEventsIncome;
    @NonNull
    public final RadioButton rbEventsExpense;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnCancel;

    /**
     * Private, so instances come only from bind after each view is found, which keeps every field
     * non-null.
     */
    private ActivityContractorEventsFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbEventsDraft, @NonNull RadioButton rbEventsNews, @NonNull RadioButton rbEventsDocuments, @NonNull RadioButton rbEventsAll, @NonNull RadioButton rbEventsIncome, @NonNull RadioButton rbEventsExpense, @NonNull MaterialToolbar toolbar, @NonNull Button btnApply, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rbEventsDraft = rbEventsDraft;
        this.rbEventsNews = rbEventsNews;
        this.rbEventsDocuments = rbEventsDocuments;
        this.rbEventsAll = rbEventsAll;
        this.rbEventsIncome = rbEventsIncome;
        this.rbEventsExpense = rbEventsExpense;
        this.toolbar = toolbar;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityContractorEventsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractorEventsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view afterwards, so a parent still
        // supplies layout params while attachment is decided here. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_contractor_events_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityContractorEventsFilterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, skipping the
        // constructor.
        missing: {
            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missing;
            }
            id = R.id.rbEventsDraft;
            RadioButton rbEventsDraft = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsDraft == null) {
                break missing;
            }
            id = R.id.rbEventsNews;
            RadioButton rbEventsNews = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsNews == null) {
                break missing;
            }
            id = R.id.rbEventsDocuments;
            RadioButton rbEventsDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsDocuments == null) {
                break missing;
            }
            id = R.id.rbEventsAll;
            RadioButton rbEventsAll = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsAll == null) {
                break missing;
            }
            id = R.id.rbEventsIncome;
            RadioButton rbEventsIncome = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsIncome == null) {
                break missing;
            }
            id = R.id.rbEventsExpense;
            RadioButton rbEventsExpense = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsExpense == null) {
                break missing;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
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
            // A root of another type fails here with ClassCastException, not with the missing view
            // message.
            return new ActivityContractorEventsFilterBinding((LinearLayout) rootView, radioGroup, rbEventsDraft, rbEventsNews, rbEventsDocuments, rbEventsAll, rbEventsIncome, rbEventsExpense, toolbar, btnApply, btnCancel);
        }
        // Only the first missing view in lookup order is reported; for example, a missing cancel
        // button alone gives a name ending in id/btn_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
