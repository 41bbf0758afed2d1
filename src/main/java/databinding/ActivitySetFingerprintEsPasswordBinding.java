/*
 * Builds the view holder for activity_set_fingerprint_es_password: a LinearLayout root holding a
 * button, a fingerprint image and a text view. The inflate overloads inflate the layout detached,
 * add it to parent if asked, and pass the root to bind. bind finds the three children by id and
 * stops at the first missing one. The private constructor sets the final fields once, so a binding
 * keeps pointing at the views of the tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for activity_set_fingerprint_es_password: the views its screen reaches, looked up by id.
 */
public final class ActivitySetFingerprintEsPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnNotUse;
    @NonNull
    public final ImageView ivFingerprint;
    @NonNull
    public final TextView tvFingerprint;

    private ActivitySetFingerprintEsPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnNotUse, @NonNull ImageView ivFingerprint, @NonNull TextView tvFingerprint) {
        this.rootView = rootView;
        this.btnNotUse = btnNotUse;
        this.ivFingerprint = ivFingerprint;
        this.tvFingerprint = tvFingerprint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySetFingerprintEsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetFingerprintEsPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_set_fingerprint_es_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivitySetFingerprintEsPasswordBinding bind(@NonNull View rootView) {
        // id holds the id looked up last, so after a break it names the view that was not found.
        // For example, if btn_not_use is present but iv_fingerprint is not, the exception reports
        // iv_fingerprint.
        int id;
        // The labeled block lets each failed lookup jump to the single throw after it, instead of
        // repeating the throw three times.
        missing: {
            id = R.id.btn_not_use;
            Button btnNotUse = ViewBindings.findChildViewById(rootView, id);
            if (btnNotUse == null) {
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
            // Reached only when all three lookups succeed. The cast requires the layout's root to
            // be a LinearLayout.
            return new ActivitySetFingerprintEsPasswordBinding((LinearLayout) rootView, btnNotUse, ivFingerprint, tvFingerprint);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
