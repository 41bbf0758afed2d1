/*
 * Wraps the inflated activity_set_fingerprint tree and exposes the skip button, the fingerprint
 * image and its text under a LinearLayout root; it has no toolbar. inflate builds the tree and
 * passes it to bind, which resolves the three views. bind is the only path to the private
 * constructor, so each field of an instance is non-null.
 */
package app.binding;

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
 * View binding for activity_set_fingerprint: the views its screen reaches, looked up by id.
 */
public final class ActivitySetFingerprintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final ImageView imageFingerprint;
    @NonNull
    public final TextView tvFingerprint;

    private ActivitySetFingerprintBinding(@NonNull LinearLayout rootView, @NonNull Button btnSkip, @NonNull ImageView imageFingerprint, @NonNull TextView tvFingerprint) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.imageFingerprint = imageFingerprint;
        this.tvFingerprint = tvFingerprint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySetFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if one is given, supplies layout params only. addView needs it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_set_fingerprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivitySetFingerprintBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress. The order btn_skip, image_fingerprint, tv_fingerprint
        // decides which id gets reported when a layout lacks several of these views; for example,
        // a layout missing both the image and the text reports image_fingerprint.
        int id;
        missing: {
            id = R.id.btn_skip;
            Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missing;
            }
            id = R.id.image_fingerprint;
            ImageView imageFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (imageFingerprint == null) {
                break missing;
            }
            id = R.id.tv_fingerprint;
            TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (tvFingerprint == null) {
                break missing;
            }
            // All three views were found. The cast needs a LinearLayout root, and any other root
            // type throws ClassCastException.
            return new ActivitySetFingerprintBinding((LinearLayout) rootView, btnSkip, imageFingerprint, tvFingerprint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
