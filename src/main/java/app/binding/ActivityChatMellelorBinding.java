/*
 * Gives typed access to fifteen child views of the activity_chat_mellelor layout, among them a
 * RecyclerView, an EditText, three ImageButtons and two ConstraintLayouts. inflate produces the
 * tree and passes it to bind. bind resolves each child in a fixed order and constructs the binding
 * only if all are found; otherwise it throws naming the first missing id. No state is held beyond
 * the view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_chat_mellelor: the views its screen reaches, looked up by id.
 */
public final class ActivityChatMellelorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ImageButton ibSendMessage;
    @NonNull
    public final ImageButton ibChooseAttachment;
    @NonNull
    public final ImageButton ibSaveMessage;
    @NonNull
    public final ImageView ivOperatorAvatar;
    @NonNull
    public final TextView tvOperatorStatus;
    @NonNull
    public final TextView tvOperatorName;
    /**
     * Typed as FrameLayout, so code can add child views into it.
     */
    @NonNull
    public final FrameLayout quoteContainer;
    /**
     * A plain View, so any widget carrying blackout_view satisfies the lookup.
     */
    @NonNull
    public final View blackoutView;
    @NonNull
    public final RecyclerView rvMessages;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final TextView tvFatalError;
    @NonNull
    public final ConstraintLayout clSync;
    @NonNull
    public final ConstraintLayout clNetworkError;
    @NonNull
    public final ImageView ivTypingIndicator;

    /**
     * Private. Only bind calls it, and only after every lookup succeeded, so no field is null.
     */
    private ActivityChatMellelorBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageButton ibSendMessage, @NonNull ImageButton ibChooseAttachment, @NonNull ImageButton ibSaveMessage, @NonNull ImageView ivOperatorAvatar, @NonNull TextView tvOperatorStatus, @NonNull TextView tvOperatorName, @NonNull FrameLayout quoteContainer, @NonNull View blackoutView, @NonNull RecyclerView rvMessages, @NonNull EditText etMessage, @NonNull TextView tvFatalError, @NonNull ConstraintLayout clSync, @NonNull ConstraintLayout clNetworkError, @NonNull ImageView ivTypingIndicator) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ibSendMessage = ibSendMessage;
        this.ibChooseAttachment = ibChooseAttachment;
        this.ibSaveMessage = ibSaveMessage;
        this.ivOperatorAvatar = ivOperatorAvatar;
        this.tvOperatorStatus = tvOperatorStatus;
        this.tvOperatorName = tvOperatorName;
        this.quoteContainer = quoteContainer;
        this.blackoutView = blackoutView;
        this.rvMessages = rvMessages;
        this.etMessage = etMessage;
        this.tvFatalError = tvFatalError;
        this.clSync = clSync;
        this.clNetworkError = clNetworkError;
        this.ivTypingIndicator = ivTypingIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object bind was given, cast to LinearLayout.
        return this.rootView;
    }

    @NonNull
    public static ActivityChatMellelorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatMellelorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; when attachToParent is true, the root is then
        // added to the parent, which must be non-null for that call.
        View root = inflater.inflate(R.layout.activity_chat_mellelor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityChatMellelorBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and a null result leaves the block, so id then names the
        // failed view. For example, if ib_send_message is absent, the toolbar is found, id becomes
        // ib_send_message, the message names it, and later views are never examined.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.ib_send_message;
            ImageButton ibSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (ibSendMessage == null) {
                break missing;
            }
            id = R.id.ib_choose_attachment;
            ImageButton ibChooseAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ibChooseAttachment == null) {
                break missing;
            }
            id = R.id.ib_save_message;
            ImageButton ibSaveMessage = ViewBindings.findChildViewById(rootView, id);
            if (ibSaveMessage == null) {
                break missing;
            }
            id = R.id.iv_operator_avatar;
            ImageView ivOperatorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivOperatorAvatar == null) {
                break missing;
            }
            id = R.id.tv_operator_status;
            TextView tvOperatorStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatorStatus == null) {
                break missing;
            }
            id = R.id.tv_operator_name;
            TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatorName == null) {
                break missing;
            }
            id = R.id.quote_container;
            FrameLayout quoteContainer = ViewBindings.findChildViewById(rootView, id);
            if (quoteContainer == null) {
                break missing;
            }
            id = R.id.blackout_view;
            View blackoutView = ViewBindings.findChildViewById(rootView, id);
            if (blackoutView == null) {
                break missing;
            }
            id = R.id.rv_messages;
            // Must resolve to a RecyclerView; a different view class under rv_messages fails on
            // the assignment cast rather than with the missing-id message.
            RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missing;
            }
            id = R.id.et_message;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missing;
            }
            id = R.id.tv_fatal_error;
            TextView tvFatalError = ViewBindings.findChildViewById(rootView, id);
            if (tvFatalError == null) {
                break missing;
            }
            id = R.id.cl_sync;
            // Both cl_sync and cl_network_error must be ConstraintLayouts, under the same cast
            // rule.
            ConstraintLayout clSync = ViewBindings.findChildViewById(rootView, id);
            if (clSync == null) {
                break missing;
            }
            id = R.id.cl_network_error;
            ConstraintLayout clNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (clNetworkError == null) {
                break missing;
            }
            id = R.id.iv_typing_indicator;
            // This is the last lookup. If it fails, id holds iv_typing_indicator and every earlier
            // view was found.
            ImageView ivTypingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivTypingIndicator == null) {
                break missing;
            }
            // Arguments follow the constructor's order, and the root is cast to LinearLayout here.
            return new ActivityChatMellelorBinding((LinearLayout) rootView, toolbar, ibSendMessage, ibChooseAttachment, ibSaveMessage, ivOperatorAvatar, tvOperatorStatus, tvOperatorName, quoteContainer, blackoutView, rvMessages, etMessage, tvFatalError, clSync, clNetworkError, ivTypingIndicator);
        }
        // getResourceName yields package:type/entry for the failed id, so the exception text names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
