/*
 * Gives typed access to the views of the quote_file layout. inflate builds the view tree and hands
 * its root to bind, which finds five child views by id and passes them, with the root, to the
 * private constructor. The fields are final and set only there, so a binding always points at the
 * tree it was made from. A view missing from the layout stops bind with a NullPointerException
 * naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for quote_file: the views its screen reaches, looked up by id.
 */
public final class QuoteFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvQuoteText;
    @NonNull
    public final TextView tvSenderName;
    @NonNull
    public final AppCompatImageView ivFileIcon;
    @NonNull
    public final ProgressBar imageProgress;
    @NonNull
    public final Button btnClose;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private QuoteFileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuoteText, @NonNull TextView tvSenderName, @NonNull AppCompatImageView ivFileIcon, @NonNull ProgressBar imageProgress, @NonNull Button btnClose) {
        this.rootView = rootView;
        this.tvQuoteText = tvQuoteText;
        this.tvSenderName = tvSenderName;
        this.ivFileIcon = ivFileIcon;
        this.imageProgress = imageProgress;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QuoteFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuoteFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give the root the parent's layout params, while
        // attaching is left to the step below; with attach set, the inflater would return the
        // parent instead of the root.
        View root = inflater.inflate(R.layout.quote_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a layout that lacks a view fails
        // here, inside inflate.
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static QuoteFileBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first view not found
        // and skips the lookups after it.
        missing: {
            id = R.id.tv_quote_text;
            TextView tvQuoteText = ViewBindings.findChildViewById(rootView, id);
            if (tvQuoteText == null) {
                break missing;
            }
            id = R.id.tv_sender_name;
            TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missing;
            }
            id = R.id.iv_file_icon;
            AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
                break missing;
            }
            id = R.id.image_progress;
            ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
            if (imageProgress == null) {
                break missing;
            }
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missing;
            }
            // The cast requires the layout's root to be a LinearLayout, the type that getRoot
            // returns.
            return new QuoteFileBinding((LinearLayout) rootView, tvQuoteText, tvSenderName, ivFileIcon, imageProgress, btnClose);
        }
        // getResourceName gives the "package:type/name" form, so a missing sender view yields a
        // message ending in ":id/tv_sender_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
