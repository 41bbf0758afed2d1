/*
 * Binds the client selection layout. inflate builds the view tree and passes its root to bind,
 * which finds the six required views by id inside it and keeps them in final fields alongside the
 * root. bind stops at the first id it cannot find, so a layout change that drops or renames one of
 * these ids fails as soon as the screen inflates, not later when the view is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_client_select: the views its screen reaches, looked up by id.
 */
public final class ActivityClientSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvClients;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Button btnInstructions;
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout lnEmptyMessage;

    private ActivityClientSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvClients, @NonNull MaterialToolbar toolbar, @NonNull Button btnInstructions, @NonNull FrameLayout flProgress, @NonNull TextView title, @NonNull LinearLayout lnEmptyMessage) {
        this.rootView = rootView;
        this.rvClients = rvClients;
        this.toolbar = toolbar;
        this.btnInstructions = btnInstructions;
        this.flProgress = flProgress;
        this.title = title;
        this.lnEmptyMessage = lnEmptyMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the layout's own root, the view an activity sets as its content.
        return this.rootView;
    }

    @NonNull
    public static ActivityClientSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClientSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand, because inflating with attach set would
        // return the parent rather than the layout root that bind needs. Passing attachToParent as
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_client_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityClientSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so after a break the variable holds the id that was not
        // found; with the toolbar missing, it still holds R.id.toolbar.
        missing: {
            id = R.id.rv_clients;
            RecyclerView rvClients = ViewBindings.findChildViewById(rootView, id);
            if (rvClients == null) {
                break missing;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.btn_instructions;
            Button btnInstructions = ViewBindings.findChildViewById(rootView, id);
            if (btnInstructions == null) {
                break missing;
            }
            id = R.id.fl_progress;
            FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
            if (flProgress == null) {
                break missing;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missing;
            }
            id = R.id.ln_empty_message;
            LinearLayout lnEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyMessage == null) {
                break missing;
            }
            // Reached only when all six views were found. A root that is not a LinearLayout fails
            // here with ClassCastException.
            return new ActivityClientSelectBinding((LinearLayout) rootView, rvClients, toolbar, btnInstructions, flProgress, title, lnEmptyMessage);
        }
        // getResourceName gives the full name in package:type/entry form, so the message ends in,
        // for example, id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
