package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for sbp_copy_value_field: a text (a QR code payload or link) with a copy button. tvBody is the same text view under the name the customer screen uses.
 */
public final class SbpCopyValueFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final ImageButton copyBtn;
    @NonNull
    public final TextView tvBody;

    private SbpCopyValueFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue, @NonNull ImageButton copyBtn) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.copyBtn = copyBtn;
        this.tvBody = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SbpCopyValueFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SbpCopyValueFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sbp_copy_value_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static SbpCopyValueFieldBinding bind(@NonNull View rootView) {
        int id = R.id.tv_value;
        TextView tvValue = ViewBindings.findChildViewById(rootView, id);
        if (tvValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.copy_btn;
        ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
        if (copyBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SbpCopyValueFieldBinding((LinearLayout) rootView, tvValue, copyBtn);
    }

    /** Shows value as the field's text. */
    public void setValue(@Nullable CharSequence value) {
        this.tvValue.setText(value);
    }

    /** setValue under the name the customer screen uses for its payment link. */
    public void setPayload(@Nullable CharSequence payload) {
        setValue(payload);
    }
}
