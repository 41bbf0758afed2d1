/*
 * Binds the PIN-confirm layout's LinearLayout root with a PIN input indicator, a numpad and a
 * fingerprint row of container, image and label. It extends StaticLayoutBinding, so each instance
 * also hands a DataBindingComponent and the root to that superclass. There are two ways in: the
 * public constructor looks the five views up with findViewById on a given root, while inflate and
 * bind check each lookup in turn and stop at the first absent id. Both ways end in the private
 * constructor, which sets up the superclass before its own fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.component.view.pin.Numpad;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;

/**
 * View binding for activity_pin_confirm: the views its screen reaches, looked up by id.
 */
public final class ActivityPinConfirmBinding extends StaticLayoutBinding {
    /**
     * Stored here as well so getRoot can return it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PinInputIndicator pinInput;
    @NonNull
    public final Numpad keyboard;
    @NonNull
    public final LinearLayout layoutFingerprint;
    @NonNull
    public final ImageView ivFingerprint;
    @NonNull
    public final TextView tvFingerprint;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ActivityPinConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The cast and all five lookups run before the delegated constructor, so a root that is
        // not a LinearLayout fails here; this way makes no null check on the found views, unlike
        // bind.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.pin_input), root.findViewById(R.id.keyboard), root.findViewById(R.id.layout_fingerprint), root.findViewById(R.id.iv_fingerprint), root.findViewById(R.id.tv_fingerprint));
        // Runs only after the delegated constructor has set every field.
        setRootTag(root);
    }

    private ActivityPinConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull PinInputIndicator pinInput, @NonNull Numpad keyboard, @NonNull LinearLayout layoutFingerprint, @NonNull ImageView ivFingerprint, @NonNull TextView tvFingerprint) {
        // Must come first, as Java runs the superclass constructor before any field here is
        // assigned.
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.pinInput = pinInput;
        this.keyboard = keyboard;
        this.layoutFingerprint = layoutFingerprint;
        this.ivFingerprint = ivFingerprint;
        this.tvFingerprint = tvFingerprint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root comes back; when attaching, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_pin_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityPinConfirmBinding bind(@NonNull View rootView) {
        // Holds the last id tried; the order below decides which id is reported when several are
        // absent.
        int id;
        missing: {
            id = R.id.pin_input;
            PinInputIndicator pinInput = ViewBindings.findChildViewById(rootView, id);
            if (pinInput == null) {
                break missing;
            }
            id = R.id.keyboard;
            Numpad keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missing;
            }
            id = R.id.layout_fingerprint;
            LinearLayout layoutFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (layoutFingerprint == null) {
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
            // DataBindingUtil.getDefaultComponent returns the component set app-wide with
            // setDefaultComponent, or null when none was set; the constructor accepts either.
            return new ActivityPinConfirmBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, pinInput, keyboard, layoutFingerprint, ivFingerprint, tvFingerprint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
