/*
 * Runs the screen for creating an employee as the passive view of CreateEmployeePresenter. Through
 * its CreateEmployeeView methods it reads the form into EmployeeFormData, marks missing fields,
 * shows or hides the administrator controls, and launches sign-key selection and fingerprint
 * setup. User input (the save click and the no-middle-name checkbox) and both activity results
 * reach the presenter through the private static handlers. The presenter is injected by
 * injectComponent, attached in onPostCreate and detached in onDestroy, and every use goes through
 * getPresenter. finishWithSuccess hands RESULT_OK back to the screen that started this one.
 */
package com.melrinia.mobile.presentation.feature.employees.create;

import kotlin.Unit;

import app.util.ConstantsLookup;

import app.ui.base.BindingActivity;
import databinding.ActivityCreateEmployeeBinding;
import app.di.AppComponent;
import app.binding2.ActivityExtensionsKt;
import app.binding2.ViewExtensions;
import app.resource.ids.ResourceIds2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import employeeform.EmployeeFormData;

import employeecreate.CreateEmployeePresenter;
import employeecreate.CreateEmployeeView;

import ui.phonemask.GroupedMaskWatcher;

import signkey.SignKeyParam;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

public final class EmployeeCreateActivity extends BindingActivity<ActivityCreateEmployeeBinding> implements CreateEmployeeView {
    /**
     * Built through the marker constructor; its createIntent is how other screens start this
     * activity.
     */
    public static final Companion Companion = new Companion(null);
    public static final int SPACING;
    /**
     * Left public and non-final so the inject(this) call in injectComponent can fill it after
     * construction.
     */
    public CreateEmployeePresenter presenter;

    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    private final ActivityResultLauncher<Intent> selectKeyLauncher;

    static {
        SPACING = 8;
    }

    public EmployeeCreateActivity() {
        super(BindingInflater.INSTANCE);
        // Both launchers are registered while the object is constructed, because AndroidX accepts
        // result registration only before the activity reaches STARTED; registering later, for
        // example in a click handler, would throw. Each lambda passes the activity on to a static
        // handler.
        fingerprintLauncher = registerForActivityResult(new StartActivityForResult(), it -> {
            onFingerprintResult(EmployeeCreateActivity.this, it);
        });
        selectKeyLauncher = registerForActivityResult(new StartActivityForResult(), it -> {
            onSelectSignKeyResult(EmployeeCreateActivity.this, it);
        });
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Obtains the create-employee subcomponent from the app component and injects this
        // activity, which is what sets presenter.
        appComponent.createEmployeeComponent().inject(this);
    }

    @Override
    public void setSaveEnabled(boolean z) {
        getBinding().content.efMiddleName.setEnable(z);
        getBinding().content.efMiddleName.setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
    }

    /**
     * The field is filled by injectComponent. While it is still null, control goes to Intrinsics.throwUninitializedPropertyAccessException
     * instead of returning a presenter.
     */
    public final CreateEmployeePresenter getPresenter() {
        CreateEmployeePresenter createEmployeePresenter = presenter;
        if (createEmployeePresenter != null) return createEmployeePresenter;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showValidationErrors(EmployeeFormData employeeFormData) {
        // The same required-field text is used for every field that gets flagged.
        String string = getString(ResourceIds2.requiredField);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        ActivityCreateEmployeeBinding binding = getBinding();

        // With no form data at all, all five fields are flagged, SNILS included. With data, only
        // the four checks below run, so SNILS is never flagged on that path.
        if (employeeFormData == null) {
            binding.content.efLastName.setError(string);
            binding.content.efFirstName.setError(string);
            binding.content.efMiddleName.setError(string);
            binding.content.efPhone.setError(string);
            binding.content.efSnils.setError(string);
        } else {
            if (employeeFormData.getLastName().length() == 0) {
                binding.content.efLastName.setError(string);
            }
            if (employeeFormData.getFirstName().length() == 0) {
                binding.content.efFirstName.setError(string);
            }
            // An empty middle name is accepted when the form says there is none: empty with
            // hasNoMiddleName true sets no error, and empty with false flags the field.
            if (employeeFormData.getMiddleName().length() == 0 && !employeeFormData.hasNoMiddleName()) {
                binding.content.efMiddleName.setError(string);
            }
            if (employeeFormData.getPhone().length() == 0) {
                binding.content.efPhone.setError(string);
            }
        }
    }

    @Override
    public EmployeeFormData getFormData() {
        ActivityCreateEmployeeBinding binding = getBinding();
        // The argument order must match the EmployeeFormData constructor: last name, first name,
        // middle name, phone, SNILS, administrator switch, no-middle-name checkbox. The SNILS text
        // goes through GroupedMaskWatcher.digitFilter.unmask, matching the mask watcher attached
        // in onCreate. The other fields go in exactly as typed.
        return new EmployeeFormData(
                binding.content.efLastName.getText(),
                binding.content.efFirstName.getText(),
                binding.content.efMiddleName.getText(),
                binding.content.efPhone.getText(),
                GroupedMaskWatcher.digitFilter.unmask(binding.content.efSnils.getText()),
                binding.content.switchAdministrator.isChecked(),
                binding.content.cbNoMiddleName.isChecked()
        );
    }

    /**
     * The label, switch and info button are shown or hidden together, so the switch never appears
     * without its caption.
     */
    @Override
    public void setAdministratorVisible(boolean z) {
        TextView textView = getBinding().content.tvAdministrator;
        Intrinsics.checkNotNullExpressionValue(textView, "tvAdministrator");
        ViewExtensions.setVisible(textView, z);

        SwitchCompat switchCompat = getBinding().content.switchAdministrator;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "switchAdministrator");
        ViewExtensions.setVisible(switchCompat, z);

        PopupImageButton popupImageButton = getBinding().content.switchAdministratorInfo;
        Intrinsics.checkNotNullExpressionValue(popupImageButton, "switchAdministratorInfo");
        ViewExtensions.setVisible(popupImageButton, z);
    }

    @Override
    public void openSignKeySelection() {
        // The result comes back to onSelectSignKeyResult through selectKeyLauncher.
        selectKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this)));
    }

    @Override
    public void openFingerprintSetup(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        // The selected key parameter travels inside the intent. Whatever result code comes back,
        // onFingerprintResult then calls onFingerprintSetupFinished.
        fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this), signKeyParam));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityCreateEmployeeBinding binding = getBinding();
        // The toolbar must become the support action bar before getSupportActionBar can return it.
        // If that still yields null, the up-arrow step is skipped.
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Every change of the no-middle-name checkbox reaches presenter.onNoMiddleNameChecked
        // through onAdminCheckChanged.
        binding.content.cbNoMiddleName.setOnCheckedChangeListener((button, z) -> onAdminCheckChanged(this, button, z));

        // The save button starts enabled. Taps go to onSaveClick, which only notifies the
        // presenter.
        binding.content.btnSave.setEnabled(true);
        Button btnSave = binding.content.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewExtensions.setOnClick(btnSave, () -> onSaveClick(this));

        // A new GroupedMaskWatcher is attached to the SNILS field. getFormData later passes that
        // field's text through digitFilter.unmask.
        GroupedMaskWatcher groupedMaskWatcher = new GroupedMaskWatcher();
        EditFieldView efSnils = binding.content.efSnils;
        Intrinsics.checkNotNullExpressionValue(efSnils, "efSnils");
        groupedMaskWatcher.attach(efSnils);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate. The presenter must still be set here, or
        // getPresenter throws.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attaching in onPostCreate means all of onCreate, including the listeners and the mask
        // watcher, is done before the presenter can call back into the view.
        getPresenter().attachView(this);
    }

    @Override
    public void finishWithSuccess() {
        // EmployeeListActivity checks for RESULT_OK before it reloads its list.
        setResult(RESULT_OK);
        finish();
    }

    private static final void onAdminCheckChanged(EmployeeCreateActivity employeeCreateActivity, CompoundButton compoundButton, boolean z) {
        employeeCreateActivity.getPresenter().onNoMiddleNameChecked(z);
    }

    private static final Unit onSaveClick(EmployeeCreateActivity employeeCreateActivity) {
        employeeCreateActivity.getPresenter().onSaveClick();
        return Unit.INSTANCE;
    }

    /**
     * The result code and data are ignored. Any return from the fingerprint screen, a cancel
     * included, ends setup on the presenter.
     */
    private static final void onFingerprintResult(EmployeeCreateActivity employeeCreateActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "it");
        employeeCreateActivity.getPresenter().onFingerprintSetupFinished();
    }

    /**
     * Branches on the result code. RESULT_OK with no data returns silently. RESULT_OK with data
     * must carry a SignKeyParam under EXTRA_KEY_RESULT_SELECT_PARAM, or an IllegalStateException
     * is thrown. RESULT_CANCELED shows the signKeyNotSelected message, and any other code does
     * nothing.
     */
    private static final void onSelectSignKeyResult(EmployeeCreateActivity employeeCreateActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == RESULT_OK) {
            SignKeyParam signKeyParam;

            Intent intent = activityResult.getData();
            if (intent == null) {
                return;
            }

            // The typed getParcelableExtra overload exists from API 33. Older versions read the
            // untyped extra and treat a value of another type as missing, which also ends in the
            // exception below.
            if (Build.VERSION.SDK_INT >= 33) {
                signKeyParam = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                signKeyParam = parcelableExtra instanceof SignKeyParam ? (SignKeyParam) parcelableExtra : null;
            }
            if (signKeyParam != null) {
                employeeCreateActivity.getPresenter().onSignKeySelected(signKeyParam);
                return;
            } else {
                // The message names the missing extra key.
                throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
            }
        }
        if (activityResult.getResultCode() == RESULT_CANCELED) {
            employeeCreateActivity.showMessage(ResourceIds2.signKeyNotSelected);
        }
    }

    /**
     * Offers createIntent, an explicit intent for this activity built from any context.
     * EmployeeListActivity launches it through its create launcher and refreshes on RESULT_OK.
     */
    public static final class Companion {
        /**
         * Only forwards to the private constructor; the static Companion field is created through
         * this overload.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            return new Intent(context, EmployeeCreateActivity.class);
        }
    }
}
