/*
 * Binds the cloud key creation form (key name, password and confirmation fields, three password
 * rule texts, create and refuse buttons) and renders two models onto the rule texts.
 * setConfigModel sets the length text and which rules show; setPasswordValidateModel sets each
 * rule's enabled state. Views come either from bind, which checks every id, or from the public
 * constructor taking a binding component. The two setters are independent, so a rule hidden by the
 * config still has its enabled state updated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cloudkey.KeyConfigModel;
import cloudkey.PasswordValidateModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;

/**
 * View binding for activity_confirm_cloud_key: the views its screen reaches, looked up by id, and
 * the two models it shows (the password requirements and which of them the password meets).
 */
public final class ActivityConfirmCloudKeyBinding extends StaticLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditFieldView keyName;
    @NonNull
    public final EditFieldView password;
    @NonNull
    public final EditFieldView passwordConfirm;
    @NonNull
    public final TextView ruleLength;
    @NonNull
    public final TextView ruleDigit;
    @NonNull
    public final TextView ruleLetter;
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final Button btnRefuse;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ActivityConfirmCloudKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the same nine ids that bind uses, in the same order, without bind's checks for
        // missing views; the root must be a LinearLayout.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.key_name), root.findViewById(R.id.password), root.findViewById(R.id.password_confirm), root.findViewById(R.id.rule_length), root.findViewById(R.id.rule_digit), root.findViewById(R.id.rule_letter), root.findViewById(R.id.btn_create), root.findViewById(R.id.btn_refuse));
        setRootTag(root);
    }

    private ActivityConfirmCloudKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditFieldView keyName, @NonNull EditFieldView password, @NonNull EditFieldView passwordConfirm, @NonNull TextView ruleLength, @NonNull TextView ruleDigit, @NonNull TextView ruleLetter, @NonNull Button btnCreate, @NonNull Button btnRefuse) {
        // The superclass receives the binding component and root before any view field is set.
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.keyName = keyName;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.ruleLength = ruleLength;
        this.ruleDigit = ruleDigit;
        this.ruleLetter = ruleLetter;
        this.btnCreate = btnCreate;
        this.btnRefuse = btnRefuse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Lists the password requirements: the least length, and the digit and letter rules when asked for. */
    public void setConfigModel(@Nullable KeyConfigModel configModel) {
        // A null model leaves the rule views as they are, so the last config shown stays on
        // screen.
        if (configModel == null) {
            return;
        }
        // The least length fills the string's placeholder; a minimum of 8 puts 8 into the rule
        // text.
        this.ruleLength.setText(this.rootView.getResources().getString(R.string.cloud_key_rule_length, configModel.getMinLength()));
        // GONE takes a rule that is not asked for out of the layout entirely, so the remaining
        // rules close up with no gap.
        this.ruleDigit.setVisibility(configModel.isDigitRequired() ? View.VISIBLE : View.GONE);
        this.ruleLetter.setVisibility(configModel.isLetterRequired() ? View.VISIBLE : View.GONE);
    }

    /** Marks each requirement met (enabled) or not yet met (greyed out). */
    public void setPasswordValidateModel(@Nullable PasswordValidateModel passwordValidateModel) {
        // A null result keeps the previous enabled states.
        if (passwordValidateModel == null) {
            return;
        }
        // Each rule follows only its own flag: a long password without digits enables the length
        // rule and leaves the digit rule disabled.
        this.ruleLength.setEnabled(passwordValidateModel.isLengthValid());
        this.ruleDigit.setEnabled(passwordValidateModel.isDigitValid());
        this.ruleLetter.setEnabled(passwordValidateModel.isLetterValid());
    }

    @NonNull
    public static ActivityConfirmCloudKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmCloudKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout's own root; with attachToParent true the view
        // is added to parent afterwards, which must not then be null.
        View root = inflater.inflate(R.layout.activity_confirm_cloud_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityConfirmCloudKeyBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups, each setting id before it runs, so a break leaves id on the missing view,
        // e.g. R.id.btn_refuse when only that button is absent.
        missing: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.key_name;
            EditFieldView keyName = ViewBindings.findChildViewById(rootView, id);
            if (keyName == null) {
                break missing;
            }
            id = R.id.password;
            EditFieldView password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missing;
            }
            id = R.id.password_confirm;
            EditFieldView passwordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirm == null) {
                break missing;
            }
            id = R.id.rule_length;
            TextView ruleLength = ViewBindings.findChildViewById(rootView, id);
            if (ruleLength == null) {
                break missing;
            }
            id = R.id.rule_digit;
            TextView ruleDigit = ViewBindings.findChildViewById(rootView, id);
            if (ruleDigit == null) {
                break missing;
            }
            id = R.id.rule_letter;
            TextView ruleLetter = ViewBindings.findChildViewById(rootView, id);
            if (ruleLetter == null) {
                break missing;
            }
            id = R.id.btn_create;
            Button btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missing;
            }
            id = R.id.btn_refuse;
            Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnRefuse == null) {
                break missing;
            }
            // The component is the app-wide default from DataBindingUtil, null unless the app has
            // set one; the root must be a LinearLayout or the cast fails.
            return new ActivityConfirmCloudKeyBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, toolbar, keyName, password, passwordConfirm, ruleLength, ruleDigit, ruleLetter, btnCreate, btnRefuse);
        }
        // The resource name in package:type/entry form names the missing view as the layout
        // declares it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
