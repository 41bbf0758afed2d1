/*
 * Gives the employee access tab typed access to its views: inflate builds
 * fragment_employee_access, bind finds fifteen views below the NestedScrollView root one after
 * another and stops at the first missing id, and the result exposes each as a final field. It
 * holds three LinearLayout groups, a SwitchCompat, four TextViews, two EditFieldViews, three
 * Buttons, an ExpandableSectionLayout and a RecyclerView; the binding itself sets no values,
 * listeners or adapter on any of them.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.organization.ExpandableSectionLayout;

/**
 * View binding for fragment_employee_access (the employee access tab): the views its screen
 * reaches, looked up by id.
 */
public final class FragmentEmployeeAccessBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, so getRoot returns that type and a caller adding this tab to
     * a container adds the scroll view itself.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final LinearLayout groupAuthBlock;
    @NonNull
    public final LinearLayout groupAccessBank;
    @NonNull
    public final SwitchCompat switchAccessBank;
    @NonNull
    public final TextView tvErrorAccessMessage;
    @NonNull
    public final TextView tvTemporaryBlockedMessage;
    @NonNull
    public final TextView tvAccessMessage;
    @NonNull
    public final LinearLayout groupLoginAuth;
    @NonNull
    public final EditFieldView efEmail;
    @NonNull
    public final EditFieldView efPhone;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final TextView tvSendMessage;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final ExpandableSectionLayout expListKeys;
    @NonNull
    public final RecyclerView rvEsKeys;
    @NonNull
    public final Button btnCreateEs;

    /**
     * Private, called only by bind once all fifteen views are found; the argument order matches
     * the fields and the lookups.
     */
    private FragmentEmployeeAccessBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout groupAuthBlock, @NonNull LinearLayout groupAccessBank, @NonNull SwitchCompat switchAccessBank, @NonNull TextView tvErrorAccessMessage, @NonNull TextView tvTemporaryBlockedMessage, @NonNull TextView tvAccessMessage, @NonNull LinearLayout groupLoginAuth, @NonNull EditFieldView efEmail, @NonNull EditFieldView efPhone, @NonNull Button btnSave, @NonNull TextView tvSendMessage, @NonNull Button btnSend, @NonNull ExpandableSectionLayout expListKeys, @NonNull RecyclerView rvEsKeys, @NonNull Button btnCreateEs) {
        this.rootView = rootView;
        this.groupAuthBlock = groupAuthBlock;
        this.groupAccessBank = groupAccessBank;
        this.switchAccessBank = switchAccessBank;
        this.tvErrorAccessMessage = tvErrorAccessMessage;
        this.tvTemporaryBlockedMessage = tvTemporaryBlockedMessage;
        this.tvAccessMessage = tvAccessMessage;
        this.groupLoginAuth = groupLoginAuth;
        this.efEmail = efEmail;
        this.efPhone = efPhone;
        this.btnSave = btnSave;
        this.tvSendMessage = tvSendMessage;
        this.btnSend = btnSend;
        this.expListKeys = expListKeys;
        this.rvEsKeys = rvEsKeys;
        this.btnCreateEs = btnCreateEs;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEmployeeAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the inflater returns this layout's NestedScrollView; with attach
        // true it would return the parent, and bind's root cast would then fail.
        View root = inflater.inflate(R.layout.fragment_employee_access, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentEmployeeAccessBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the fifteen lookups, so after a break it holds the id
        // that came back null, and getResourceName turns it into a name.
        missing: {
            // The lookups run from groupAuthBlock down to btnCreateEs; when several ids are absent
            // only the first in this order is reported.
            id = R.id.groupAuthBlock;
            LinearLayout groupAuthBlock = ViewBindings.findChildViewById(rootView, id);
            if (groupAuthBlock == null) {
                break missing;
            }
            id = R.id.groupAccessBank;
            LinearLayout groupAccessBank = ViewBindings.findChildViewById(rootView, id);
            if (groupAccessBank == null) {
                break missing;
            }
            id = R.id.switchAccessBank;
            SwitchCompat switchAccessBank = ViewBindings.findChildViewById(rootView, id);
            if (switchAccessBank == null) {
                break missing;
            }
            id = R.id.tvErrorAccessMessage;
            TextView tvErrorAccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorAccessMessage == null) {
                break missing;
            }
            id = R.id.tvTemporaryBlockedMessage;
            TextView tvTemporaryBlockedMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvTemporaryBlockedMessage == null) {
                break missing;
            }
            id = R.id.tvAccessMessage;
            TextView tvAccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvAccessMessage == null) {
                break missing;
            }
            id = R.id.groupLoginAuth;
            LinearLayout groupLoginAuth = ViewBindings.findChildViewById(rootView, id);
            if (groupLoginAuth == null) {
                break missing;
            }
            id = R.id.efEmail;
            // Typed as EditFieldView by the generic lookup, so a view of another type with this id
            // throws ClassCastException at this assignment.
            EditFieldView efEmail = ViewBindings.findChildViewById(rootView, id);
            if (efEmail == null) {
                break missing;
            }
            id = R.id.efPhone;
            EditFieldView efPhone = ViewBindings.findChildViewById(rootView, id);
            if (efPhone == null) {
                break missing;
            }
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missing;
            }
            id = R.id.tvSendMessage;
            TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMessage == null) {
                break missing;
            }
            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missing;
            }
            id = R.id.expListKeys;
            // expListKeys must be an ExpandableSectionLayout; the binding only stores it.
            ExpandableSectionLayout expListKeys = ViewBindings.findChildViewById(rootView, id);
            if (expListKeys == null) {
                break missing;
            }
            id = R.id.rvEsKeys;
            // rvEsKeys gets no adapter or layout manager here; whoever uses the binding sets them.
            RecyclerView rvEsKeys = ViewBindings.findChildViewById(rootView, id);
            if (rvEsKeys == null) {
                break missing;
            }
            id = R.id.btnCreateEs;
            Button btnCreateEs = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateEs == null) {
                break missing;
            }
            // The root cast needs the layout root to be a NestedScrollView; any other root throws
            // ClassCastException here.
            return new FragmentEmployeeAccessBinding((NestedScrollView) rootView, groupAuthBlock, groupAccessBank, switchAccessBank, tvErrorAccessMessage, tvTemporaryBlockedMessage, tvAccessMessage, groupLoginAuth, efEmail, efPhone, btnSave, tvSendMessage, btnSend, expListKeys, rvEsKeys, btnCreateEs);
        }
        // Example: if every view but btnSend is present, the search stops at btnSend and the
        // message ends in id/btnSend, with expListKeys, rvEsKeys and btnCreateEs not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
