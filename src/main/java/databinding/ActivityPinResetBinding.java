/*
 * Binds the PIN-reset layout: two PIN input indicators, a numpad and a description label under a
 * LinearLayout root. It extends StaticLayoutBinding, so every instance passes a
 * DataBindingComponent and its root up to the superclass. Through the public constructor, the four
 * views come from unchecked findViewById calls on the root. Through inflate and bind, each lookup
 * is checked, and the first absent id aborts with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for activity_pin_reset: the views its screen reaches, looked up by id.
 */
public final class ActivityPinResetBinding extends StaticLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Both indicators share one type, so the fields are matched to them by id alone,
     * pin_input_first here and pin_input_second below, not by position in the layout.
     */
    @NonNull
    public final PinInputIndicator pinInputFirst;
    @NonNull
    public final PinInputIndicator pinInputSecond;
    @NonNull
    public final Numpad keypad;
    @NonNull
    public final TextView tvPinDescription;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ActivityPinResetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks the views up in the order of the private constructor's parameters; the root must
        // be a LinearLayout for the cast.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.pin_input_first), root.findViewById(R.id.pin_input_second), root.findViewById(R.id.keypad), root.findViewById(R.id.tv_pin_description));
        // Runs after every field has been set by the delegated constructor.
        setRootTag(root);
    }

    private ActivityPinResetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull PinInputIndicator pinInputFirst, @NonNull PinInputIndicator pinInputSecond, @NonNull Numpad keypad, @NonNull TextView tvPinDescription) {
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.pinInputFirst = pinInputFirst;
        this.pinInputSecond = pinInputSecond;
        this.keypad = keypad;
        this.tvPinDescription = tvPinDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPinResetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root receives no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is this layout's root, never the parent.
        View root = inflater.inflate(R.layout.activity_pin_reset, parent, false);
        if (attachToParent) {
            // Only reached with a true flag, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityPinResetBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the error after the labeled block names the absent
        // view.
        int id;
        missing: {
            id = R.id.pin_input_first;
            PinInputIndicator pinInputFirst = ViewBindings.findChildViewById(rootView, id);
            if (pinInputFirst == null) {
                break missing;
            }
            id = R.id.pin_input_second;
            PinInputIndicator pinInputSecond = ViewBindings.findChildViewById(rootView, id);
            if (pinInputSecond == null) {
                break missing;
            }
            id = R.id.keypad;
            Numpad keypad = ViewBindings.findChildViewById(rootView, id);
            if (keypad == null) {
                break missing;
            }
            id = R.id.tv_pin_description;
            TextView tvPinDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPinDescription == null) {
                break missing;
            }
            // Passes DataBindingUtil's default component, null if none has been set app-wide.
            return new ActivityPinResetBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, pinInputFirst, pinInputSecond, keypad, tvPinDescription);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
