/*
 * Binds the PIN-entry layout: a LinearLayout root holding a PIN input indicator, a numpad, an
 * error label and a fingerprint row of image, label and container. As a StaticLayoutBinding
 * subclass it passes a DataBindingComponent and the root to its superclass before setting its own
 * six fields. The public constructor fills them with plain findViewById calls on a given root.
 * inflate instead leads to bind, which checks each of the six lookups and throws at the first id
 * it cannot find.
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
 * View binding for activity_pin_enter: the views its screen reaches, looked up by id.
 */
public final class ActivityPinEnterBinding extends StaticLayoutBinding {
    /**
     * Kept so getRoot returns the root as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PinInputIndicator pinInput;
    @NonNull
    public final Numpad keypad;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final ImageView imageFingerprint;
    @NonNull
    public final TextView tvFingerprint;
    @NonNull
    public final LinearLayout layoutFingerprint;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ActivityPinEnterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Argument order here must match the private constructor's parameters: keypad before
        // tv_error, and layout_fingerprint last, after the fingerprint image and label.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.pin_input), root.findViewById(R.id.keypad), root.findViewById(R.id.tv_error), root.findViewById(R.id.image_fingerprint), root.findViewById(R.id.tv_fingerprint), root.findViewById(R.id.layout_fingerprint));
        // Called once the delegated constructor has assigned every field.
        setRootTag(root);
    }

    private ActivityPinEnterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull PinInputIndicator pinInput, @NonNull Numpad keypad, @NonNull TextView tvError, @NonNull ImageView imageFingerprint, @NonNull TextView tvFingerprint, @NonNull LinearLayout layoutFingerprint) {
        // The superclass gets the component and root before any field is set, as Java requires.
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.pinInput = pinInput;
        this.keypad = keypad;
        this.tvError = tvError;
        this.imageFingerprint = imageFingerprint;
        this.tvFingerprint = tvFingerprint;
        this.layoutFingerprint = layoutFingerprint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPinEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the layout's own root as the result; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_pin_enter, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityPinEnterBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup; for example, if tv_error and layout_fingerprint
        // are both absent, the search stops at tv_error, third of six, and that name is reported.
        int id;
        missing: {
            id = R.id.pin_input;
            PinInputIndicator pinInput = ViewBindings.findChildViewById(rootView, id);
            if (pinInput == null) {
                break missing;
            }
            id = R.id.keypad;
            Numpad keypad = ViewBindings.findChildViewById(rootView, id);
            if (keypad == null) {
                break missing;
            }
            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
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
            id = R.id.layout_fingerprint;
            LinearLayout layoutFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (layoutFingerprint == null) {
                break missing;
            }
            // The component is DataBindingUtil's default, which stays null unless set with
            // setDefaultComponent.
            return new ActivityPinEnterBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, pinInput, keypad, tvError, imageFingerprint, tvFingerprint, layoutFingerprint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
