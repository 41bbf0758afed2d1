/*
 * Gives a confirmation screen typed access to its three text views and six buttons through two
 * routes. The public constructor, taking a data binding component, finds each view with
 * findViewById and then calls setRootTag. bind, which both inflate methods also use, finds each
 * view with ViewBindings.findChildViewById and throws on the first one absent. Both routes end in
 * the private constructor, which hands the root to the base class and stores every reference, and
 * getRoot returns that same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * View binding for fragment_vsk_document_confirm: the views its screen reaches, looked up by id.
 */
public final class FragmentVskDocumentConfirmBinding extends StaticLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final TextView textAttention;
    @NonNull
    public final Button btnCheckConfirm;
    @NonNull
    public final Button btnAppInstalled;
    @NonNull
    public final Button btnRetrySend;
    @NonNull
    public final Button btnRetrySendAdditional;
    @NonNull
    public final Button btnChangeConfirmType;
    @NonNull
    public final Button btnCancel;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public FragmentVskDocumentConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is cast to LinearLayout before any lookup. findViewById also matches the root
        // itself and never throws, so an absent id reaches its field as null instead of failing as
        // it does in bind.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.text_message), root.findViewById(R.id.phone_number), root.findViewById(R.id.text_attention), root.findViewById(R.id.btn_check_confirm), root.findViewById(R.id.btn_app_installed), root.findViewById(R.id.btn_retry_send), root.findViewById(R.id.btn_retry_send_additional), root.findViewById(R.id.btn_change_confirm_type), root.findViewById(R.id.btn_cancel));
        // Only this route calls setRootTag; instances built by bind do not go through it.
        setRootTag(root);
    }

    /**
     * The one place fields are assigned; super receives the root already cast, so the base class
     * and getRoot see the same object.
     */
    private FragmentVskDocumentConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull TextView textMessage, @NonNull TextView phoneNumber, @NonNull TextView textAttention, @NonNull Button btnCheckConfirm, @NonNull Button btnAppInstalled, @NonNull Button btnRetrySend, @NonNull Button btnRetrySendAdditional, @NonNull Button btnChangeConfirmType, @NonNull Button btnCancel) {
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.textMessage = textMessage;
        this.phoneNumber = phoneNumber;
        this.textAttention = textAttention;
        this.btnCheckConfirm = btnCheckConfirm;
        this.btnAppInstalled = btnAppInstalled;
        this.btnRetrySend = btnRetrySend;
        this.btnRetrySendAdditional = btnRetrySendAdditional;
        this.btnChangeConfirmType = btnChangeConfirmType;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVskDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no layout params from the root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVskDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind can work on the tree first; a given parent still supplies
        // the root's layout params, and attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_vsk_document_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentVskDocumentConfirmBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: if btn_retry_send is absent, id equals
        // R.id.btn_retry_send when the labelled block is left, and the exception message names it.
        int id;
        missing: {
            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missing;
            }
            id = R.id.phone_number;
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missing;
            }
            id = R.id.text_attention;
            TextView textAttention = ViewBindings.findChildViewById(rootView, id);
            if (textAttention == null) {
                break missing;
            }
            id = R.id.btn_check_confirm;
            Button btnCheckConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckConfirm == null) {
                break missing;
            }
            id = R.id.btn_app_installed;
            Button btnAppInstalled = ViewBindings.findChildViewById(rootView, id);
            if (btnAppInstalled == null) {
                break missing;
            }
            id = R.id.btn_retry_send;
            Button btnRetrySend = ViewBindings.findChildViewById(rootView, id);
            if (btnRetrySend == null) {
                break missing;
            }
            id = R.id.btn_retry_send_additional;
            Button btnRetrySendAdditional = ViewBindings.findChildViewById(rootView, id);
            if (btnRetrySendAdditional == null) {
                break missing;
            }
            id = R.id.btn_change_confirm_type;
            Button btnChangeConfirmType = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeConfirmType == null) {
                break missing;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missing;
            }
            // DataBindingUtil's default component is passed in, and the root is cast only after
            // all nine views are found.
            return new FragmentVskDocumentConfirmBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, textMessage, phoneNumber, textAttention, btnCheckConfirm, btnAppInstalled, btnRetrySend, btnRetrySendAdditional, btnChangeConfirmType, btnCancel);
        }
        // getResourceName yields the package:id/entry name; an id with no resource entry would
        // throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
