/*
 * Holds typed references to the views of the activity_confirm_notification layout, so screen code
 * can reach them without doing its own lookups. Either inflate overload builds the layout and
 * passes the root to bind. bind resolves the eleven child views in a fixed order, then either
 * returns a binding holding all of them or throws naming the first id it could not find. Every
 * field is final and set once in the private constructor, so a binding never points at a different
 * view later.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for activity_confirm_notification: the views its screen reaches, looked up by id.
 */
public final class ActivityConfirmNotificationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the
     * view it is given to that class.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ContentLoadingProgressBar pbLoad;
    @NonNull
    public final TextView tvCounter;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final Button btnFirstAction;
    @NonNull
    public final Button btnSecondAction;
    /**
     * Despite its name this field is typed TextView, so only TextView methods are available on it
     * without a cast.
     */
    @NonNull
    public final TextView btnThirdAction;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final LinearLayout llConfirmTimeLeft;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null when it is stored.
     */
    private ActivityConfirmNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull ContentLoadingProgressBar pbLoad, @NonNull TextView tvCounter, @NonNull LinearLayout llContent, @NonNull Button btnFirstAction, @NonNull Button btnSecondAction, @NonNull TextView btnThirdAction, @NonNull TextView tvClose, @NonNull LinearLayout llButton, @NonNull LinearLayout llConfirmTimeLeft) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.pbLoad = pbLoad;
        this.tvCounter = tvCounter;
        this.llContent = llContent;
        this.btnFirstAction = btnFirstAction;
        this.btnSecondAction = btnSecondAction;
        this.btnThirdAction = btnThirdAction;
        this.tvClose = tvClose;
        this.llButton = llButton;
        this.llConfirmTimeLeft = llConfirmTimeLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityConfirmNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout parameters from it, but
        // attaching is left false and done by hand below, so the root is never added twice.
        View root = inflater.inflate(R.layout.activity_confirm_notification, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityConfirmNotificationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives failure a single exit: each break skips construction and falls
        // through to the throw. Because id is set before each lookup, it still holds the missing
        // id at that point. Lookups run in declaration order, so if tv_date and tv_close are both
        // absent, the message names tv_date only.
        missing: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            id = R.id.pb_load;
            ContentLoadingProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
            if (pbLoad == null) {
                break missing;
            }
            id = R.id.tv_counter;
            TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCounter == null) {
                break missing;
            }
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missing;
            }
            id = R.id.btn_first_action;
            Button btnFirstAction = ViewBindings.findChildViewById(rootView, id);
            if (btnFirstAction == null) {
                break missing;
            }
            id = R.id.btn_second_action;
            Button btnSecondAction = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondAction == null) {
                break missing;
            }
            id = R.id.btn_third_action;
            TextView btnThirdAction = ViewBindings.findChildViewById(rootView, id);
            if (btnThirdAction == null) {
                break missing;
            }
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missing;
            }
            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missing;
            }
            id = R.id.ll_confirm_time_left;
            LinearLayout llConfirmTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (llConfirmTimeLeft == null) {
                break missing;
            }
            // The cast assumes the root view is a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new ActivityConfirmNotificationBinding((LinearLayout) rootView, tvDate, tvTitle, pbLoad, tvCounter, llContent, btnFirstAction, btnSecondAction, btnThirdAction, tvClose, llButton, llConfirmTimeLeft);
        }
        // getResourceName turns the numeric id back into its full resource name, so the message
        // shows a name of the form package:id/tv_title rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
