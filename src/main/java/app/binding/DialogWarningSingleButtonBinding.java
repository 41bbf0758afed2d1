/*
 * Binds the single-button warning dialog. inflate creates the views from the layout, and bind
 * finds the OK button, the header and the message under the root. A binding is made only when all
 * three resolve, and getRoot gives the LinearLayout that the dialog displays. Callers set the
 * header and message texts and the button's click handling through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_warning_single_button layout: a field per bound view.
 */
public final class DialogWarningSingleButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvMessage;

    private DialogWarningSingleButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk, @NonNull TextView tvHeader, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvHeader = tvHeader;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWarningSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with no attach, so the caller is left to place the
        // root and give it layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarningSingleButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root for bind; a true attachToParent
        // with a null parent fails at the addView call.
        View root = inflater.inflate(R.layout.dialog_warning_single_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogWarningSingleButtonBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so a break leaves it pointing at the first missing view, in
        // the order OK button, header, message.
        int id;
        missing: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missing;
            }
            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missing;
            }
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missing;
            }
            // Only reached with all three views present; the cast requires the root to be a
            // LinearLayout.
            return new DialogWarningSingleButtonBinding((LinearLayout) rootView, btnOk, tvHeader, tvMessage);
        }
        // Turns the failing id into its resource name for the message; an unknown id throws
        // Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
