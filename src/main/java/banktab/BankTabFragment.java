package banktab;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.keypassword.StepModel;
import app.tabs.BankTabPage;
import com.melrinia.mobile.R;
import app.ui.base.BindingFragment;
import state.BaseState;
import ui.base.ScreenView;

import kotlin.jvm.internal.Reflection;

/**
 * The one step of the cloud key password change flow (WizardState, started from the employee
 * access tab): the key's current password and the new one, twice. When they are filled in and
 * the new ones match, they go into the flow's model (StepModel) and the step reports done; the
 * step manager then sends the change to the bank.
 */
public final class BankTabFragment extends BindingFragment<BankTabFragment.Binding> implements ScreenView {
    /** The owner of the steps, as the step manager screen was started with it. */
    private BaseState owner;

    public BankTabFragment() {
        super(Binding::inflate);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.owner = ownerOf(requireActivity().getIntent());
        Binding binding = getBinding();
        BankTabPage step = this.owner != null ? (BankTabPage) this.owner.findStep(Reflection.getOrCreateKotlinClass(BankTabPage.class)) : null;
        if (step != null) {
            step.attachTo(this);
        }
        binding.submit.setOnClickListener(button -> submit(binding, step));
    }

    /**
     * The owner of the steps the step manager screen (StepManagerActivity) was started with: the
     * same instance the screen and its presenter work on, read from the same extras. The step
     * manager's component has no part for this step, which needs nothing else.
     */
    private static BaseState ownerOf(Intent intent) {
        Parcelable extra;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extra = intent.getParcelableExtra("EXTRA_KEY_STEP_MANAGER_OWNER", BaseState.class);
        } else {
            extra = intent.getParcelableExtra("EXTRA_KEY_STEP_MANAGER_OWNER");
        }
        return extra instanceof BaseState ? (BaseState) extra : null;
    }

    private void submit(Binding binding, BankTabPage step) {
        String oldPassword = binding.oldPassword.getText().toString();
        String newPassword = binding.newPassword.getText().toString();
        String repeatPassword = binding.repeatPassword.getText().toString();
        boolean valid = true;
        if (oldPassword.isEmpty()) {
            binding.oldPassword.setError(getString(R.string.employee_access_password_required));
            valid = false;
        }
        if (newPassword.isEmpty()) {
            binding.newPassword.setError(getString(R.string.employee_access_password_required));
            valid = false;
        } else if (!newPassword.equals(repeatPassword)) {
            binding.repeatPassword.setError(getString(R.string.employee_access_passwords_differ));
            valid = false;
        }
        if (!valid || this.owner == null || step == null) {
            return;
        }
        // The model keeps the key id the flow was started for; the passwords are set here.
        String keyId = this.owner.getStepModel() instanceof StepModel ? ((StepModel) this.owner.getStepModel()).getEmployeeId() : null;
        if (keyId == null) {
            showMessageRes(R.string.employee_access_change_password_error);
            return;
        }
        this.owner.updateStepModel(new StepModel(keyId, oldPassword, newPassword));
        step.complete();
    }

    /** The step's views, built in code: three password fields and the button. */
    public static final class Binding implements ViewBinding {
        private final LinearLayout root;
        public final EditText oldPassword;
        public final EditText newPassword;
        public final EditText repeatPassword;
        public final Button submit;

        private Binding(LinearLayout root, EditText oldPassword, EditText newPassword, EditText repeatPassword, Button submit) {
            this.root = root;
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            this.repeatPassword = repeatPassword;
            this.submit = submit;
        }

        public static Binding inflate(LayoutInflater inflater) {
            Context context = inflater.getContext();
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            EditText oldPassword = passwordField(context, R.string.employee_access_old_password);
            EditText newPassword = passwordField(context, R.string.employee_access_new_password);
            EditText repeatPassword = passwordField(context, R.string.employee_access_repeat_password);
            Button submit = new Button(context);
            submit.setText(R.string.employee_access_change_password);
            root.addView(oldPassword);
            root.addView(newPassword);
            root.addView(repeatPassword);
            root.addView(submit);
            return new Binding(root, oldPassword, newPassword, repeatPassword, submit);
        }

        private static EditText passwordField(Context context, int hint) {
            EditText field = new EditText(context);
            field.setHint(hint);
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            field.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return field;
        }

        @NonNull
        @Override
        public View getRoot() {
            return this.root;
        }
    }
}
