/*
 * Shows and edits a tax policy together with VelviNexPresenter. onCreate attaches this activity as
 * the view and wires the requisites layout, the apply button, the tax name field and four dropdown
 * processors to presenter methods; onDestroy detaches it. The presenter drives the screen back
 * through the VelviNexView methods, which fill fields, toggle visibility, show errors or a dialog,
 * or finish. Requisites are edited in TaxRequisitesSettingsActivity: showRequisites launches it
 * through resultLauncher, and handleRequisitesResult passes both returned settings objects to
 * setRequisites.
 */
package com.melrinia.mobile.presentation.feature.tax.settings;

import input.widget.DropdownAction;
import input.widget.HelpPopupAction;

import app.binding.VelviNexBinding;

import app.binding2.TextViewRxKt;
import app.binding2.ViewExtensions;

import app.di.AppComponent;

import util.DialogHost;

import dialogs.ConfirmDialogFactory;

import app.error.AppError;

import app.model4.VelviNex;

import app.processors.StaffAvailabilityViewProcessor;
import app.processors.TaxObjectViewProcessor;
import app.processors.TaxPeriodViewProcessor;
import app.processors.TaxSystemViewProcessor;

import app.resource.ids.ResourceIds2;


import app.ui.base.BindingActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import velvinex.VelviNexPresenter;
import velvinex.VelviNexView;

/**
 * Tax settings screen. The activity is the view for VelviNexPresenter and forwards every user
 * action to it. The presenter and processor fields are filled by injectComponent, and their
 * getters throw if read before that.
 */
public final class VelviNexActivity extends BindingActivity<VelviNexBinding> implements VelviNexView {
    /**
     * Set by injection, and read only through getPresenter, which throws while the field is still
     * null.
     */
    public VelviNexPresenter presenter;
    /**
     * Each processor drives one dropdown field: onCreate binds it to its EditFieldView and gives
     * it a listener that forwards the chosen String to the presenter.
     */
    public StaffAvailabilityViewProcessor staffAvailabilityViewProcessor;
    public TaxSystemViewProcessor taxSystemViewProcessor;
    public TaxObjectViewProcessor taxObjectViewProcessor;
    public TaxPeriodViewProcessor taxPeriodViewProcessor;
    private final ActivityResultLauncher<Intent> resultLauncher;

    public VelviNexActivity() {
        // The shared inflater tells BindingActivity how to create the VelviNexBinding that
        // getBinding returns everywhere below.
        super(VelviNexActivity$BindingInflater.INSTANCE);
        final VelviNexActivity velviNexActivity = this;
        // Registration is done in the constructor so it happens before the activity is started,
        // which AndroidX requires of registerForActivityResult; every result of the launched
        // screen comes back to handleRequisitesResult.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleRequisitesResult(velviNexActivity, result));
    }

    /**
     * Makes the binding's toolbar the action bar and sets the title; the up arrow is enabled only
     * when getSupportActionBar returns an action bar.
     */
    private final void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        setTitle(ResourceIds2.velviNexTitle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Called once, when the field is subscribed, and passes the whole Observable of text changes
     * to bindTaxNameInput rather than single values.
     */
    private static Unit onTaxNameChanged(VelviNexActivity velviNexActivity, io.reactivex.Observable<CharSequence> text) {
        Intrinsics.checkNotNullParameter(text, "it");
        velviNexActivity.getPresenter().bindTaxNameInput(text);
        return Unit.INSTANCE;
    }

    /**
     * A back press calls only updateSaveButton on the presenter; this handler never finishes the
     * activity itself.
     */
    private static Unit handleBackPress(VelviNexActivity velviNexActivity) {
        velviNexActivity.getPresenter().updateSaveButton();
        return Unit.INSTANCE;
    }

    /**
     * The save choice of the unsaved-changes dialog takes the same presenter path as the apply
     * button.
     */
    private static Unit onConfirmSave(VelviNexActivity velviNexActivity) {
        velviNexActivity.getPresenter().onSaveSettingsClick();
        return Unit.INSTANCE;
    }

    /**
     * The discard choice closes the screen without saving anything.
     */
    private static Unit onDiscardChanges(VelviNexActivity velviNexActivity) {
        velviNexActivity.finish();
        return Unit.INSTANCE;
    }

    private static void handleRequisitesResult(VelviNexActivity velviNexActivity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // Results other than OK, and OK results that carry no data Intent, are ignored without
            // a call to the presenter.
            if (intent != null) {
                // Read once and used for both extras below.
                int sdkInt = Build.VERSION.SDK_INT;
                // The typed getParcelableExtra is only available from API 33
                Parcelable taxExtra;
                if (sdkInt >= 33) {
                    taxExtra = intent.getParcelableExtra("EXTRA_KEY_TAX_OFFICE_SETTINGS", VelviNex.TaxRequisitesSettings.class);
                } else {
                    // On older APIs the untyped getter returns any Parcelable stored under the
                    // key, so a value of the wrong type becomes null and then fails like a missing
                    // extra.
                    Parcelable rawTaxExtra = intent.getParcelableExtra("EXTRA_KEY_TAX_OFFICE_SETTINGS");
                    taxExtra = rawTaxExtra instanceof VelviNex.TaxRequisitesSettings ? rawTaxExtra : null;
                }
                // Both extras are required; a missing one throws IllegalStateException naming its
                // key rather than handing partial requisites to the presenter.
                if (taxExtra == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_TAX_OFFICE_SETTINGS").toString());
                }
                VelviNex.TaxRequisitesSettings taxRequisitesSettings = (VelviNex.TaxRequisitesSettings) taxExtra;
                Parcelable insuranceExtra;
                if (sdkInt >= 33) {
                    insuranceExtra = intent.getParcelableExtra("EXTRA_KEY_INSURANCE_OFFICE_SETTINGS", VelviNex.InsuranceRequisitesSettings.class);
                } else {
                    Parcelable rawInsuranceExtra = intent.getParcelableExtra("EXTRA_KEY_INSURANCE_OFFICE_SETTINGS");
                    insuranceExtra = rawInsuranceExtra instanceof VelviNex.InsuranceRequisitesSettings ? rawInsuranceExtra : null;
                }
                if (insuranceExtra == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_INSURANCE_OFFICE_SETTINGS").toString());
                }
                VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings = (VelviNex.InsuranceRequisitesSettings) insuranceExtra;
                // Reached only when both extras are present, so setRequisites always receives two
                // non-null objects.
                velviNexActivity.getPresenter().setRequisites(taxRequisitesSettings, insuranceRequisitesSettings);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: right after it the presenter, binding and processors are read, and the
        // getters throw unless injection has set the fields by then.
        super.onCreate(savedInstanceState);
        // The view is attached before any listener is installed.
        getPresenter().attachView(this);
        setupToolbar();
        VelviNexBinding binding = getBinding();
        FrameLayout fnsLayout = binding.fnsLayout;
        Intrinsics.checkNotNullExpressionValue(fnsLayout, "fnsLayout");
        // Clicks reach the presenter through function references bound to the presenter instance
        // present at this point.
        ViewExtensions.setOnClickListener(fnsLayout, new VelviNexActivity$RequisitesSettingsClickHandler(getPresenter()));
        Button btnApply = binding.btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        ViewExtensions.setOnClickListener(btnApply, new VelviNexActivity$SaveSettingsClickHandler(getPresenter()));
        // Captured by the lambdas below so they call back into this activity.
        final VelviNexActivity velviNexActivity = this;
        // The policy's text field (getTaxName) holds the tax rate, and says so.
        binding.efTaxName.setHint(getString(com.melrinia.mobile.R.string.tax_settings_rate));
        // The text-change Observable goes to the presenter through onTaxNameChanged.
        TextViewRxKt.observeTextChanges(binding.efTaxName.getEditText(), text -> onTaxNameChanged(velviNexActivity, text));
        Object helpActionCompanion = HelpPopupAction.Companion;
        String taxSystemHelp = getString(ResourceIds2.taxSystemHelp);
        Intrinsics.checkNotNullExpressionValue(taxSystemHelp, "getString(...)");
        // Only the tax system field gets a help popup with its explanatory text next to its
        // dropdown; the other three fields get a dropdown alone.
        binding.efTaxSystem.addActions(new HelpPopupAction(taxSystemHelp, false, 2, null), new DropdownAction(false, 1, null));
        binding.efStaffAvailability.addActions(new DropdownAction(false, 1, null));
        binding.efObjectTaxation.addActions(new DropdownAction(false, 1, null));
        binding.efPaymentsFrequency.addActions(new DropdownAction(false, 1, null));
        // Each processor is bound to its field before its listener is set; the four listeners
        // route to onChangeStaffAvailability, onChangeTaxSystem, onChangeTaxObject and
        // onChangeTaxPeriod.
        getStaffAvailabilityViewProcessor().bind(binding.efStaffAvailability);
        getStaffAvailabilityViewProcessor().setOnChangeListener(new VelviNexActivity$StaffAvailabilityChangeHandler(getPresenter()));
        getTaxSystemViewProcessor().bind(binding.efTaxSystem);
        getTaxSystemViewProcessor().setOnChangeListener(new VelviNexActivity$TaxSystemChangeHandler(getPresenter()));
        getTaxObjectViewProcessor().bind(binding.efObjectTaxation);
        getTaxObjectViewProcessor().setOnChangeListener(new VelviNexActivity$TaxObjectChangeHandler(getPresenter()));
        getTaxPeriodViewProcessor().bind(binding.efPaymentsFrequency);
        getTaxPeriodViewProcessor().setOnChangeListener(new VelviNexActivity$TaxPeriodChangeHandler(getPresenter()));
        // Routes back presses to handleBackPress.
        setBackPressHandler(() -> handleBackPress(velviNexActivity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        getPresenter().detachView();
    }

    @Override
    public void showTaxSystemOptions(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        getTaxSystemViewProcessor().setItems(list);
    }

    @Override
    public void onActivityResult(VelviNex.TaxRequisitesSettings taxRequisitesSettings, VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings) {
        Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
        this.resultLauncher.launch(TaxRequisitesSettingsActivity.INSTANCE.createIntent(this, taxRequisitesSettings, insuranceRequisitesSettings));
    }

    @Override
    public void showErrorMessage(boolean isVisible, AppError error) {
        TextView tvError = getBinding().tvError;
        Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
        ViewExtensions.setVisible(tvError, isVisible);
        String message = error != null ? error.getMessage(this) : null;
        getBinding().tvError.setText(message != null ? message : "");
    }

    @Override
    public void showVelviNex(VelviNex velviNexModel) {
        Intrinsics.checkNotNullParameter(velviNexModel, "velviNexModel");
        VelviNexBinding binding = getBinding();
        LinearLayout dataLayout = binding.dataLayout;
        Intrinsics.checkNotNullExpressionValue(dataLayout, "dataLayout");
        ViewExtensions.setVisible(dataLayout, true);
        binding.efStaffAvailability.setText(getString(velviNexModel.getTaxPolicySettings().getStaffAvailability().getDescriptionResId()));
        binding.efTaxSystem.setText(getString(velviNexModel.getTaxPolicySettings().getTaxSystem().getDescriptionResId()));
        EditFieldView efObjectTaxation = binding.efObjectTaxation;
        Intrinsics.checkNotNullExpressionValue(efObjectTaxation, "efObjectTaxation");
        ViewExtensions.setVisible(efObjectTaxation, velviNexModel.getTaxPolicySettings().getTaxObject() != null);
        // A null tax object hides the field and leaves its previous text untouched; the payment
        // period below follows the same rule.
        if (velviNexModel.getTaxPolicySettings().getTaxObject() != null) {
            binding.efObjectTaxation.setText(getString(velviNexModel.getTaxPolicySettings().getTaxObject().getObjectNameResId()));
        }
        EditFieldView efPaymentsFrequency = binding.efPaymentsFrequency;
        Intrinsics.checkNotNullExpressionValue(efPaymentsFrequency, "efPaymentsFrequency");
        ViewExtensions.setVisible(efPaymentsFrequency, velviNexModel.getTaxPolicySettings().getTaxPeriod() != null);
        if (velviNexModel.getTaxPolicySettings().getTaxPeriod() != null) {
            binding.efPaymentsFrequency.setText(getString(velviNexModel.getTaxPolicySettings().getTaxPeriod().getPeriodResId()));
        }
        // Writing the name only when it differs leaves the field alone while the user types in it;
        // its changes already flow to the presenter through bindTaxNameInput.
        if (!Intrinsics.areEqual(binding.efTaxName.getText(), velviNexModel.getTaxPolicySettings().getTaxName())) {
            binding.efTaxName.setText(velviNexModel.getTaxPolicySettings().getTaxName());
        }
    }

    @Override
    public void showSaveSuccess() {
        finish();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getVelviNexComponent().inject(this);
    }

    /**
     * While the field is null this throws Kotlin's UninitializedPropertyAccessException naming it;
     * the three processor getters below follow the same rule.
     */
    public final VelviNexPresenter getPresenter() {
        VelviNexPresenter velviNexPresenter = this.presenter;
        if (velviNexPresenter != null) {
            return velviNexPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final TaxPeriodViewProcessor getTaxPeriodViewProcessor() {
        TaxPeriodViewProcessor taxPeriodViewProcessor = this.taxPeriodViewProcessor;
        if (taxPeriodViewProcessor != null) {
            return taxPeriodViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("taxPeriodViewProcessor");
        return null;
    }

    public final TaxSystemViewProcessor getTaxSystemViewProcessor() {
        TaxSystemViewProcessor taxSystemViewProcessor = this.taxSystemViewProcessor;
        if (taxSystemViewProcessor != null) {
            return taxSystemViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("taxSystemViewProcessor");
        return null;
    }

    public final TaxObjectViewProcessor getTaxObjectViewProcessor() {
        TaxObjectViewProcessor taxObjectViewProcessor = this.taxObjectViewProcessor;
        if (taxObjectViewProcessor != null) {
            return taxObjectViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("taxObjectViewProcessor");
        return null;
    }

    public final StaffAvailabilityViewProcessor getStaffAvailabilityViewProcessor() {
        StaffAvailabilityViewProcessor staffAvailabilityViewProcessor = this.staffAvailabilityViewProcessor;
        if (staffAvailabilityViewProcessor != null) {
            return staffAvailabilityViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staffAvailabilityViewProcessor");
        return null;
    }

    @Override
    public void hideCorporateFields() {
        EditFieldView efStaffAvailability = getBinding().efStaffAvailability;
        Intrinsics.checkNotNullExpressionValue(efStaffAvailability, "efStaffAvailability");
        ViewExtensions.setVisible(efStaffAvailability, false);
    }

    @Override
    public void hideSaving() {
        getBinding().efTaxSystem.setEnable(false);
        getBinding().efObjectTaxation.setEnable(false);
        getBinding().efTaxName.setEnable(false);
        getBinding().efStaffAvailability.setEnable(false);
        getBinding().efPaymentsFrequency.setEnable(false);
        Button btnApply = getBinding().btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        ViewExtensions.setVisible(btnApply, false);
    }

    @Override
    public void showUnsavedChanges() {
        ConfirmDialogFactory confirmDialogFactory = ConfirmDialogFactory.INSTANCE;
        String string = getString(ResourceIds2.unsavedChangesTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds2.unsavedChangesSave);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds2.unsavedChangesDiscard);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        final VelviNexActivity velviNexActivity = this;
        confirmDialogFactory.create(string, "", string2, string3, () -> onConfirmSave(velviNexActivity), () -> onDiscardChanges(velviNexActivity)).show(getSupportFragmentManager(), DialogHost.tagOf(this));
    }

    /** The names the presenter calls. */
    @Override
    public void showRequisites(VelviNex.TaxRequisitesSettings taxRequisitesSettings, VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings) {
        onActivityResult(taxRequisitesSettings, insuranceRequisitesSettings);
    }

    @Override
    public void showSaveError(boolean show, AppError appError) {
        showErrorMessage(show, appError);
    }
}
