/*
 * Wraps an inflated activity_select_sign_key tree and keeps direct references to thirteen of its
 * views, so a screen reads fields instead of calling findViewById. Either inflate overload builds
 * the tree and passes its root to bind. bind finds each view by id in a fixed order, stops at the
 * first one absent and throws with that id's resource name. Only when all thirteen are found does
 * it call the private constructor. The root is kept privately and reached through getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for activity_select_sign_key: the views its screen reaches, looked up by id.
 */
public final class ActivitySelectSignKeyBinding implements ViewBinding {
    /**
     * The inflated root; bind casts it to LinearLayout, so the layout's top element must be one or
     * bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Looked up first in bind, so its id is the one a failure names when several bound views are
     * absent.
     */
    @NonNull
    public final EditFieldView efPassword;
    @NonNull
    public final TextView tvPasswordTitle;
    @NonNull
    public final LinearLayout llKeys;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llFingerprint;
    @NonNull
    public final RecyclerView rvKeys;
    @NonNull
    public final Button btnAddToken;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnNotUse;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvEmptyKeys;
    @NonNull
    public final ImageView ivFingerprint;
    @NonNull
    public final TextView tvFingerprint;

    /**
     * Private, so instances come only from bind, after every reference has been checked non-null.
     */
    private ActivitySelectSignKeyBinding(@NonNull LinearLayout rootView, @NonNull EditFieldView efPassword, @NonNull TextView tvPasswordTitle, @NonNull LinearLayout llKeys, @NonNull LinearLayout llPassword, @NonNull LinearLayout llFingerprint, @NonNull RecyclerView rvKeys, @NonNull Button btnAddToken, @NonNull Button btnApply, @NonNull Button btnNotUse, @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmptyKeys, @NonNull ImageView ivFingerprint, @NonNull TextView tvFingerprint) {
        this.rootView = rootView;
        this.efPassword = efPassword;
        this.tvPasswordTitle = tvPasswordTitle;
        this.llKeys = llKeys;
        this.llPassword = llPassword;
        this.llFingerprint = llFingerprint;
        this.rvKeys = rvKeys;
        this.btnAddToken = btnAddToken;
        this.btnApply = btnApply;
        this.btnNotUse = btnNotUse;
        this.toolbar = toolbar;
        this.tvEmptyKeys = tvEmptyKeys;
        this.ivFingerprint = ivFingerprint;
        this.tvFingerprint = tvFingerprint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySelectSignKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container to build layout params from, and the
        // root's layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSignKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params while inflate returns the new root rather than the parent; the addView
        // below then attaches it. With attachToParent true, parent must not be null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_select_sign_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivitySelectSignKeyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the block it names
        // exactly the view that was missing.
        int id;
        // Each failed lookup breaks out to the throw below, and falling through to the return
        // means all thirteen views were found. Lookups run in field order, so if ef_password and
        // tv_fingerprint are both missing, only ef_password is reported.
        missing: {
            id = R.id.ef_password;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id; its result is cast to the declared type, so a view of the wrong class fails
            // with ClassCastException rather than with the message below.
            EditFieldView efPassword = ViewBindings.findChildViewById(rootView, id);
            if (efPassword == null) {
                break missing;
            }
            id = R.id.tv_password_title;
            TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordTitle == null) {
                break missing;
            }
            id = R.id.ll_keys;
            LinearLayout llKeys = ViewBindings.findChildViewById(rootView, id);
            if (llKeys == null) {
                break missing;
            }
            id = R.id.ll_password;
            LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
            if (llPassword == null) {
                break missing;
            }
            id = R.id.ll_fingerprint;
            LinearLayout llFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (llFingerprint == null) {
                break missing;
            }
            id = R.id.rv_keys;
            RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
            if (rvKeys == null) {
                break missing;
            }
            id = R.id.btn_add_token;
            Button btnAddToken = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToken == null) {
                break missing;
            }
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missing;
            }
            id = R.id.btn_not_use;
            Button btnNotUse = ViewBindings.findChildViewById(rootView, id);
            if (btnNotUse == null) {
                break missing;
            }
            // R.id.toolbar is one app-wide id, but the search runs only under this root, so a
            // toolbar in another layout cannot be picked up.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_empty_keys;
            TextView tvEmptyKeys = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyKeys == null) {
                break missing;
            }
            id = R.id.iv_fingerprint;
            ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (ivFingerprint == null) {
                break missing;
            }
            id = R.id.tv_fingerprint;
            TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (tvFingerprint == null) {
                break missing;
            }
            // Reached only after the last check passes; the cast assumes the layout's root is a
            // LinearLayout.
            return new ActivitySelectSignKeyBinding((LinearLayout) rootView, efPassword, tvPasswordTitle, llKeys, llPassword, llFingerprint, rvKeys, btnAddToken, btnApply, btnNotUse, toolbar, tvEmptyKeys, ivFingerprint, tvFingerprint);
        }
        // getResourceName gives a full name of the form package:id/entry, for example ending in
        // id/rv_keys when the recycler view is absent; if the id is unknown to these resources it
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate have no checked
        // exception to declare or catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
