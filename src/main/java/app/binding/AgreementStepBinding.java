/*
 * Wraps the inflated agreement_step tree: the next button, the consent check box, an error text
 * and a subtitle, under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * resolves the four views in that order and is the only caller of the private constructor. This
 * class reads no check state and changes no visibility, so any link between checkBox and tvError
 * lives outside it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the agreement step of the key creation wizard: subtitle, the consent check box,
 * its error text and the next button.
 */
public final class AgreementStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvSubtitle;

    private AgreementStepBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull CheckBox checkBox, @NonNull TextView tvError, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.checkBox = checkBox;
        this.tvError = tvError;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AgreementStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementStepBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching. The parent parameter carries no
        // nullability mark, yet passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.agreement_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static AgreementStepBinding bind(@NonNull View rootView) {
        // The break leaves id on the failing lookup, so a layout missing both check_box and
        // tv_error reports check_box, the earlier of the two.
        int id;
        missing: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missing;
            }
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missing;
            }
            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missing;
            }
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missing;
            }
            // All four views were found. The cast needs a LinearLayout root and throws
            // ClassCastException for any other root type.
            return new AgreementStepBinding((LinearLayout) rootView, btnNext, checkBox, tvError, tvSubtitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
