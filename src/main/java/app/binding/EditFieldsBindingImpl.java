package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.password.ActionHandler;
import app.password.FieldHandler;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Implementation of EditFieldsBinding for layout/edit_fields (the key details step of the signing key
 * creation): the key's name, its password twice and the submit button, plus the password requirements.
 * The action handler (the password policy) lists the requirements: the least length, and the digit and
 * letter rules when the policy asks for them; the field handler (the typed password checked against the
 * policy) marks each requirement met (enabled) or not yet met (greyed out).
 */
public class EditFieldsBindingImpl extends EditFieldsBinding {
    @NonNull
    private final TextView ruleLength;
    @NonNull
    private final TextView ruleDigit;
    @NonNull
    private final TextView ruleLetter;
    private boolean dirty = true;

    public EditFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                find(root, R.id.submit_button, "submitButton"),
                find(root, R.id.first_field, "firstField"),
                find(root, R.id.second_field, "secondField"),
                find(root, R.id.third_field, "thirdField"));
        this.ruleLength = find(root, R.id.rule_length, "ruleLength");
        this.ruleDigit = find(root, R.id.rule_digit, "ruleDigit");
        this.ruleLetter = find(root, R.id.rule_letter, "ruleLetter");
        setRootTag(root);
        invalidateAll();
    }

    /** The view with the id; a missing one fails with the id's name. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, int id, String name) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return (V) view;
    }

    @Override
    public void setFieldHandler(@Nullable FieldHandler fieldHandler) {
        this.mFieldHandler = fieldHandler;
        invalidateAll();
    }

    @Override
    public void setActionHandler(@Nullable ActionHandler actionHandler) {
        this.mActionHandler = actionHandler;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof FieldHandler) {
            setFieldHandler((FieldHandler) variable);
            return true;
        }
        if (variable instanceof ActionHandler) {
            setActionHandler((ActionHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirty;
        }
    }

    @Override
    protected void executeBindings() {
        ActionHandler policy;
        FieldHandler check;
        synchronized (this) {
            this.dirty = false;
            policy = this.mActionHandler;
            check = this.mFieldHandler;
        }
        // Until the policy is known no requirement is listed.
        int shown = policy != null ? View.VISIBLE : View.GONE;
        this.ruleLength.setVisibility(shown);
        this.ruleDigit.setVisibility(policy != null && policy.isDigitRequired() ? View.VISIBLE : View.GONE);
        this.ruleLetter.setVisibility(policy != null && policy.isLetterRequired() ? View.VISIBLE : View.GONE);
        if (policy != null) {
            this.ruleLength.setText(getRoot().getResources().getString(R.string.cloud_key_rule_length, policy.getMinLength()));
        }
        // Before anything is typed every requirement is shown as not yet met.
        this.ruleLength.setEnabled(check != null && check.isLengthValid());
        this.ruleDigit.setEnabled(check != null && check.isDigitValid());
        this.ruleLetter.setEnabled(check != null && check.isLetterValid());
    }
}
