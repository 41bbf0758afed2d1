/*
 * Gives activity_otp typed access to its views, holding the shared header as a nested binding
 * rather than a plain view. inflate inflates the layout unattached and passes the root to bind.
 * bind checks six ids, builds the header binding from the header view it found, and creates the
 * binding with DataBindingUtil's default component. The public constructor instead takes a
 * component and does unchecked findViewById lookups, also wrapping the header view in a
 * LayoutGeneralHeaderBinding.
 */
package databinding;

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
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import app.binding.StaticLayoutBinding;

/**
 * View binding for the one-time code screen: the header, the masked phone, the code field, the
 * confirm button, and the resend countdown with the resend button that replaces it.
 */
public final class ActivityOtpBinding extends StaticLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnResendSms;
    @NonNull
    public final Button btnSend;
    /**
     * A nested binding over the view with id header, created by LayoutGeneralHeaderBinding.bind on
     * both creation paths.
     */
    @NonNull
    public final LayoutGeneralHeaderBinding header;
    @NonNull
    public final EditFieldView inputCode;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvResendTimer;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ActivityOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Arguments are positional and match the private constructor's order. The header view is
        // wrapped by LayoutGeneralHeaderBinding.bind here, and the other lookups pass on null
        // without a check if an id is absent.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.btn_resend_sms), root.findViewById(R.id.btn_send), LayoutGeneralHeaderBinding.bind(root.findViewById(R.id.header)), root.findViewById(R.id.input_code), root.findViewById(R.id.tv_phone), root.findViewById(R.id.tv_resend_timer));
        setRootTag(root);
    }

    private ActivityOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull Button btnResendSms, @NonNull Button btnSend,
            @NonNull LayoutGeneralHeaderBinding header, @NonNull EditFieldView inputCode, @NonNull TextView tvPhone,
            @NonNull TextView tvResendTimer) {
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.btnResendSms = btnResendSms;
        this.btnSend = btnSend;
        this.header = header;
        this.inputCode = inputCode;
        this.tvPhone = tvPhone;
        this.tvResendTimer = tvResendTimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent to the three-argument inflate, so the root is built without a
        // parent's layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not given to the inflater; the view is added below instead, so a true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityOtpBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break carries the first absent id to the
        // throw; ids after it are not checked.
        missing: {
            id = R.id.btn_resend_sms;
            Button btnResendSms = ViewBindings.findChildViewById(rootView, id);
            if (btnResendSms == null) {
                break missing;
            }
            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missing;
            }
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missing;
            }
            // The header is wrapped as soon as its view is found, before input_code is checked;
            // this nested binding, not the raw view, is what the header field holds.
            LayoutGeneralHeaderBinding headerBinding = LayoutGeneralHeaderBinding.bind(header);
            id = R.id.input_code;
            EditFieldView inputCode = ViewBindings.findChildViewById(rootView, id);
            if (inputCode == null) {
                break missing;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missing;
            }
            id = R.id.tv_resend_timer;
            TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvResendTimer == null) {
                break missing;
            }
            // Reached only when all six lookups succeed; rootView is cast to LinearLayout, which
            // throws ClassCastException for a root of another type.
            return new ActivityOtpBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, btnResendSms, btnSend, headerBinding, inputCode,
                    tvPhone, tvResendTimer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
