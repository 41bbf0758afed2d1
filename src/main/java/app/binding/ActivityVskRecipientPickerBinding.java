/*
 * Wraps the inflated activity_vsk_recipient_picker tree: the toolbar, four buttons (btnConnect,
 * btnSkip, btnPostpone, btnDownloadRustore) and the tvRuStore text, under a LinearLayout root.
 * inflate builds the tree and calls bind, which resolves the six views in field order and is the
 * only caller of the private constructor, so every instance holds all six. This class attaches no
 * listeners and sets no text.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_vsk_recipient_picker: the views its screen reaches, looked up by id.
 */
public final class ActivityVskRecipientPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The four Button fields share one type, so a layout that swapped two of their ids would still
     * bind. Each button is told apart only by its id.
     */
    @NonNull
    public final Button btnConnect;
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final Button btnPostpone;
    @NonNull
    public final Button btnDownloadRustore;
    @NonNull
    public final TextView tvRuStore;

    private ActivityVskRecipientPickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull Button btnConnect, @NonNull Button btnSkip, @NonNull Button btnPostpone, @NonNull Button btnDownloadRustore, @NonNull TextView tvRuStore) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnConnect = btnConnect;
        this.btnSkip = btnSkip;
        this.btnPostpone = btnPostpone;
        this.btnDownloadRustore = btnDownloadRustore;
        this.tvRuStore = tvRuStore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVskRecipientPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and does no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVskRecipientPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_vsk_recipient_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityVskRecipientPickerBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress. If btn_postpone is missing, toolbar, btn_connect and
        // btn_skip pass, the break leaves id on btn_postpone, and the message names it without
        // checking the last two views.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.btn_connect;
            Button btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missing;
            }
            id = R.id.btn_skip;
            Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missing;
            }
            id = R.id.btn_postpone;
            Button btnPostpone = ViewBindings.findChildViewById(rootView, id);
            if (btnPostpone == null) {
                break missing;
            }
            id = R.id.btn_download_rustore;
            Button btnDownloadRustore = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadRustore == null) {
                break missing;
            }
            id = R.id.tv_ru_store;
            TextView tvRuStore = ViewBindings.findChildViewById(rootView, id);
            if (tvRuStore == null) {
                break missing;
            }
            // The root is cast to LinearLayout after all six lookups pass; any other root type
            // throws ClassCastException here.
            return new ActivityVskRecipientPickerBinding((LinearLayout) rootView, toolbar, btnConnect, btnSkip, btnPostpone, btnDownloadRustore, tvRuStore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
