/*
 * Edits two sets of office requisites in a form built entirely in code: a toolbar and a scroll
 * view from the constructor, then labelled fields that onCreate adds in screen order. Both
 * settings arrive as Parcelable extras read in injectComponent, and the subcomponent gets them
 * before the presenter is injected. The presenter drives the screen through the TaxView methods:
 * it fills fields, shows bank search results and treasury accounts, and either returns the checked
 * requisites as the result or puts its errors on the fields. The shared `updating` flag marks
 * writes made by the screen itself, so the BIC watcher and the fill check box do not report them
 * back to the presenter. Save and back both send the fields' current values to the presenter,
 * which decides what happens next.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import app.binding2.TextViewRxKt;
import app.di.AppComponent;
import app.error.AppError;
import app.model4.VelviNex;
import app.resource.ids.ResourceIds2;
import app.tax.presenter.TaxOfficePresenter;
import app.tax.presenter.TaxView;
import app.ui.base.BindingActivity;

import com.melrinia.mobile.R;

import dialogs.ConfirmDialogFactory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.DialogHost;

/**
 * Edits the tax office and insurance office requisites of the tax settings, the view of
 * TaxOfficePresenter: opened with both settings as extras, it looks the bank up by the BIC (and the
 * federal treasury's accounts to pick from), searches banks by the name typed, fills the offices from
 * the company information service when the organization may use it, and on Save (or back, after
 * confirming the changes) has the presenter check both offices; only checked requisites go back,
 * under the same keys with RESULT_OK.
 */
public final class TaxRequisitesSettingsActivity extends BindingActivity<ViewBinding> implements TaxView {
    /**
     * The same two keys carry the settings in through the intent and back out in the result.
     */
    public static final String EXTRA_KEY_TAX_OFFICE_SETTINGS = "EXTRA_KEY_TAX_OFFICE_SETTINGS";
    public static final String EXTRA_KEY_INSURANCE_OFFICE_SETTINGS = "EXTRA_KEY_INSURANCE_OFFICE_SETTINGS";
    /**
     * Callers build the intent with INSTANCE.createIntent.
     */
    public static final Companion INSTANCE = new Companion();

    /**
     * Set by injection in injectComponent; getPresenter throws if it is read before then.
     */
    public TaxOfficePresenter presenter;
    /**
     * Starts as the extra passed in, and each showVelviNex call replaces it with the values it
     * wrote into the fields.
     */
    private VelviNex.TaxRequisitesSettings taxSettings;
    private LinearLayout form;
    private EditText taxInn, taxKpp, taxName, taxBic, taxBankName, taxRcptBankAccount, taxAccount, taxOktmo;
    private EditText insuranceInn, insuranceKpp, insuranceName, insuranceOktmo;
    /** The fields by the keys of the presenter's check (fns_inn, fss_kpp ...), their ids' names. */
    private final Map<String, EditText> fieldsByKey = new LinkedHashMap<>();
    private CheckBox fillFromIndicator;
    private TextView fillHint;
    private TextView registeredName;
    private Spinner treasuryAccounts;
    private LinearLayout bankList;
    private Button save;
    /**
     * Keeps the INN observers from being bound more than once, however often the presenter reports
     * the indicator state.
     */
    private boolean indicatorInputsBound;
    /** Set while the screen fills its fields itself: no user's edit to act on. */
    private boolean updating;

    public TaxRequisitesSettingsActivity() {
        // The root's child order matters: onCreate takes the toolbar as child 0 and the scroll
        // view as child 1, so inserting a view ahead of them would break those casts.
        super(inflater -> {
            // The app's theme has no action bar: the screen's title and the way back are on a toolbar above the form.
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(new com.google.android.material.appbar.MaterialToolbar(inflater.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            root.addView(new ScrollView(inflater.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            return () -> root;
        });
    }

    /** Builds the screen's intent. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * All three arguments must be non-null; Intrinsics throws on a null before any intent is
         * built.
         */
        public final Intent createIntent(Context context, VelviNex.TaxRequisitesSettings taxRequisitesSettings, VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
            Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
            Intent intent = new Intent(context, TaxRequisitesSettingsActivity.class);
            intent.putExtra(EXTRA_KEY_TAX_OFFICE_SETTINGS, taxRequisitesSettings);
            intent.putExtra(EXTRA_KEY_INSURANCE_OFFICE_SETTINGS, insuranceRequisitesSettings);
            return intent;
        }
    }

    @SuppressWarnings("deprecation")
    private <T extends Parcelable> T extra(String key, Class<T> type) {
        // API 33 and later use the typed getter; older releases fall back to the untyped,
        // deprecated one.
        Parcelable value = Build.VERSION.SDK_INT >= 33 ? getIntent().getParcelableExtra(key, type) : getIntent().getParcelableExtra(key);
        // isInstance is false for null as well, so a missing extra and one of the wrong type both
        // fail here, naming the key.
        if (!type.isInstance(value)) {
            throw new IllegalStateException("Missing argument " + key);
        }
        return type.cast(value);
    }

    public final TaxOfficePresenter getPresenter() {
        TaxOfficePresenter taxOfficePresenter = this.presenter;
        if (taxOfficePresenter != null) {
            return taxOfficePresenter;
        }
        // This call throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The extras are read here rather than in onCreate because the subcomponent builder needs
        // both settings before it can inject the presenter.
        this.taxSettings = extra(EXTRA_KEY_TAX_OFFICE_SETTINGS, VelviNex.TaxRequisitesSettings.class);
        VelviNex.InsuranceRequisitesSettings insuranceSettings = extra(EXTRA_KEY_INSURANCE_OFFICE_SETTINGS, VelviNex.InsuranceRequisitesSettings.class);
        component.taxRequisitesSettingsComponent().taxRequisitesSettings(this.taxSettings).insuranceRequisitesSettings(insuranceSettings).build().inject(this);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.android.material.appbar.MaterialToolbar toolbar = (com.google.android.material.appbar.MaterialToolbar) ((LinearLayout) getBinding().getRoot()).getChildAt(0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.tax_settings_offices);
        ScrollView scrollView = (ScrollView) ((LinearLayout) getBinding().getRoot()).getChildAt(1);
        this.form = new LinearLayout(this);
        this.form.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at a density of 2.0 the padding is 32 px on each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        this.form.setPadding(padding, padding, padding, padding);
        scrollView.addView(this.form);
        this.fillFromIndicator = new CheckBox(this);
        this.fillFromIndicator.setText(R.string.tax_requisites_fill_from_indicator);
        this.fillFromIndicator.setVisibility(View.GONE);
        this.form.addView(this.fillFromIndicator);
        // Hidden until the presenter calls showFillHint.
        this.fillHint = text(R.string.tax_requisites_fill_hint);
        section(R.string.tax_requisites_tax_office);
        this.taxInn = field(R.id.fns_inn, R.string.tax_requisites_inn, true);
        // Created without text and hidden; it becomes visible only through showRegisteredName, or
        // through setIndicatorsVisible once it has text.
        this.registeredName = text(0);
        this.taxKpp = field(R.id.fns_kpp, R.string.tax_requisites_kpp, true);
        this.taxName = field(R.id.fns_name, R.string.tax_requisites_name, false);
        this.taxBic = field(R.id.fns_bic, R.string.tax_requisites_bic, true);
        this.taxBankName = field(R.id.fns_bank_name, R.string.tax_requisites_bank_name, false);
        this.bankList = new LinearLayout(this);
        this.bankList.setOrientation(LinearLayout.VERTICAL);
        this.bankList.setVisibility(View.GONE);
        this.form.addView(this.bankList);
        this.treasuryAccounts = new Spinner(this);
        this.treasuryAccounts.setPrompt(getString(R.string.tax_requisites_treasury_account));
        this.treasuryAccounts.setVisibility(View.GONE);
        this.form.addView(this.treasuryAccounts);
        this.taxRcptBankAccount = field(R.id.fns_bank_account, R.string.tax_requisites_rcpt_bank_account, true);
        this.taxAccount = field(R.id.fns_account, R.string.tax_requisites_account, true);
        this.taxOktmo = field(R.id.fns_oktmo, R.string.tax_requisites_oktmo, true);
        section(R.string.tax_requisites_insurance_office);
        this.insuranceInn = field(R.id.fss_inn, R.string.tax_requisites_inn, true);
        this.insuranceKpp = field(R.id.fss_kpp, R.string.tax_requisites_kpp, true);
        this.insuranceName = field(R.id.fss_name, R.string.tax_requisites_name, false);
        this.insuranceOktmo = field(R.id.fss_oktmo, R.string.tax_requisites_oktmo, true);
        this.save = new Button(this);
        this.save.setText(R.string.tax_requisites_save);
        // Save does not close the screen itself; it hands the current values to the presenter,
        // which answers with showSettings or showValidationErrors.
        this.save.setOnClickListener(v -> getPresenter().updateOffices(currentTaxSettings(), currentInsuranceSettings()));
        this.form.addView(this.save);
        // The fields are filled before any listener is attached, so the opening values start no
        // bank lookup or search.
        showVelviNex(this.taxSettings);
        // Filling from the company information service loads both offices from it; turning it off
        // leaves them to be typed.
        this.fillFromIndicator.setOnCheckedChangeListener((button, checked) -> {
            // Programmatic changes made in setIndicatorState run with `updating` set, so the
            // presenter is told only of the user's taps.
            if (!this.updating) {
                getPresenter().setLoadingState(checked);
            }
        });
        // A new BIC is looked up (with the treasury's accounts); the bank's name searches the banks.
        TextViewRxKt.observeTextChanges(this.taxBankName, text -> {
            // Every change to the bank name's text, including text set by the screen itself, goes
            // to the presenter.
            getPresenter().bindInnInput(text);
            return Unit.INSTANCE;
        });
        this.taxBic.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Skipped while showVelviNex writes the BIC, so only the user's edits start a
                // lookup, each with the field's whole text.
                if (!updating) {
                    getPresenter().lookupBank(s.toString(), false);
                }
            }
        });
        // Back goes through the presenter with the current values, and the presenter may answer
        // with confirmChanges instead of letting the screen close.
        setBackPressHandler(() -> {
            getPresenter().restoreOffices(currentTaxSettings(), currentInsuranceSettings());
            return Unit.INSTANCE;
        });
        // Attached last, so any view call the presenter makes right away finds every field and
        // listener in place.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached before the presenter is destroyed.
        getPresenter().detachView();
        getPresenter().onDestroy();
    }

    private void section(int titleRes) {
        TextView title = new TextView(this);
        title.setText(titleRes);
        title.setTextSize(18f);
        this.form.addView(title);
    }

    private TextView text(int textRes) {
        TextView text = new TextView(this);
        // A resource id of 0 means no text; every text view starts hidden.
        if (textRes != 0) {
            text.setText(textRes);
        }
        text.setVisibility(View.GONE);
        this.form.addView(text);
        return text;
    }

    /** A requisite's field; the numeric ones (INN, KPP, BIC, accounts, OKTMO) take digits only. */
    private EditText field(int id, int hintRes, boolean digits) {
        // Its label stays above it (the hint alone went once the field was filled).
        text(hintRes).setVisibility(View.VISIBLE);
        EditText editText = new EditText(this);
        editText.setId(id);
        editText.setHint(hintRes);
        editText.setSingleLine(true);
        if (digits) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The digits filter also drops non-digit characters from pasted text, which the number
            // input type alone does not do.
            editText.setFilters(new InputFilter[] {DigitsKeyListener.getInstance("0123456789")});
        }
        this.form.addView(editText);
        // The key is the id's resource entry name; for R.id.fns_inn it is "fns_inn", the form
        // showValidationErrors looks keys up by.
        this.fieldsByKey.put(getResources().getResourceEntryName(id), editText);
        return editText;
    }

    private static String text(EditText editText) {
        // Values are trimmed, so surrounding spaces never reach the presenter or the result.
        return editText.getText().toString().trim();
    }

    private static void setText(EditText editText, String value) {
        // Null is shown as an empty field.
        String text = value == null ? "" : value;
        // Skipping equal text avoids firing the field's watchers and resetting the cursor when
        // nothing changed.
        if (!text.equals(editText.getText().toString())) {
            editText.setText(text);
        }
    }

    private VelviNex.TaxRequisitesSettings currentTaxSettings() {
        // The last argument carries the fill check box's state with the tax requisites.
        return new VelviNex.TaxRequisitesSettings(text(this.taxInn), text(this.taxKpp), text(this.taxName), text(this.taxBic), text(this.taxBankName), text(this.taxRcptBankAccount), text(this.taxAccount), text(this.taxOktmo), this.fillFromIndicator.isChecked());
    }

    private VelviNex.InsuranceRequisitesSettings currentInsuranceSettings() {
        // The constructor takes OKTMO before name, which is not the order of the fields on screen.
        return new VelviNex.InsuranceRequisitesSettings(text(this.insuranceInn), text(this.insuranceKpp), text(this.insuranceOktmo), text(this.insuranceName));
    }

    /** The checked requisites go back to the tax settings. */
    @Override
    public void showSettings(VelviNex.TaxRequisitesSettings taxOffice, VelviNex.InsuranceRequisitesSettings insuranceOffice) {
        Intent result = new Intent();
        result.putExtra(EXTRA_KEY_TAX_OFFICE_SETTINGS, taxOffice);
        result.putExtra(EXTRA_KEY_INSURANCE_OFFICE_SETTINGS, insuranceOffice);
        // The result uses the same extra keys the screen was opened with.
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void showValidationErrors(Map<String, Integer> errors) {
        // Each value is a string resource id; keys with no matching field are ignored, and fields
        // without an entry keep whatever error they already show.
        for (Map.Entry<String, Integer> error : errors.entrySet()) {
            EditText field = this.fieldsByKey.get(error.getKey());
            if (field != null) {
                field.setError(getString(error.getValue()));
            }
        }
    }

    @Override
    public void showVelviNex(VelviNex.TaxRequisitesSettings taxOffice) {
        // Set for the whole write, so the BIC watcher does not treat the filled value as a user's
        // edit.
        this.updating = true;
        setText(this.taxInn, taxOffice.getInn());
        setText(this.taxKpp, taxOffice.getKpp());
        setText(this.taxName, taxOffice.getName());
        setText(this.taxBic, taxOffice.getBic());
        setText(this.taxBankName, taxOffice.getBankName());
        setText(this.taxRcptBankAccount, taxOffice.getRcptBankAccount());
        setText(this.taxAccount, taxOffice.getAccount());
        setText(this.taxOktmo, taxOffice.getOktmo());
        this.taxSettings = taxOffice;
        this.updating = false;
    }

    @Override
    public void showInsuranceSettings(VelviNex.InsuranceRequisitesSettings insuranceOffice) {
        setText(this.insuranceInn, insuranceOffice.getInn());
        setText(this.insuranceKpp, insuranceOffice.getKpp());
        setText(this.insuranceName, insuranceOffice.getName());
        setText(this.insuranceOktmo, insuranceOffice.getOktmo());
    }

    @Override
    public VelviNex.TaxRequisitesSettings getCurrentVelviNex() {
        // Null until onCreate has built the form; after that the value is read fresh from the
        // fields.
        return this.form == null ? null : currentTaxSettings();
    }

    @Override
    public void setBankNames(List<String> names) {
        // Each call replaces the spinner's whole list with the names given.
        this.treasuryAccounts.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void setSelectedIndex(int index) {
        // Selects without animating the change.
        this.treasuryAccounts.setSelection(index, false);
    }

    @Override
    public void setOnItemSelected(Function1<? super Integer, Unit> listener) {
        this.treasuryAccounts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.invoke(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setBankSelectorEnabled(boolean enabled) {
        this.treasuryAccounts.setEnabled(enabled);
    }

    /** The treasury's accounts show while there is one to pick. */
    @Override
    public void setOfficeSelectorEnabled(boolean enabled) {
        this.treasuryAccounts.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** The banks found by the name typed, each picked by a tap. */
    @Override
    public void setBankItems(List<String> names) {
        // Cleared first so that a new search replaces the earlier results instead of adding to
        // them.
        this.bankList.removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            TextView item = new TextView(this);
            item.setText(names.get(i));
            // A copy of the index for the lambda, so each row reports its own position.
            int position = i;
            item.setOnClickListener(v -> getPresenter().onBankSelected(position));
            this.bankList.addView(item);
        }
    }

    @Override
    public void showBankList() {
        this.bankList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBankList() {
        this.bankList.setVisibility(View.GONE);
    }

    @Override
    public void hideBankFields() {
        hideBankList();
    }

    @Override
    public void setBankFieldsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        this.taxBic.setVisibility(visibility);
        this.taxBankName.setVisibility(visibility);
        this.taxRcptBankAccount.setVisibility(visibility);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        this.save.setEnabled(enabled);
    }

    @Override
    public void setIndicatorsVisible(boolean visible) {
        // Shown only when asked for and when the text is not empty; before showRegisteredName it
        // stays hidden.
        this.registeredName.setVisibility(visible && this.registeredName.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The fill choice shows when the service may be used; the offices' INNs are checked with it only
     * from then on (the presenter binds nothing before).
     */
    @Override
    public void setIndicatorState(boolean available, boolean enabled, boolean checked) {
        this.fillFromIndicator.setVisibility(available ? View.VISIBLE : View.GONE);
        this.fillFromIndicator.setEnabled(enabled);
        // The flag surrounds the programmatic check, so the check box listener does not call
        // setLoadingState for it.
        this.updating = true;
        this.fillFromIndicator.setChecked(checked);
        this.updating = false;
        // Binds the INN observers the first time the indicator is available; later calls only
        // update the check box.
        if (available && !this.indicatorInputsBound) {
            this.indicatorInputsBound = true;
            TextViewRxKt.observeTextChanges(this.taxInn, text -> {
                getPresenter().bindTaxInput(text);
                return Unit.INSTANCE;
            });
            TextViewRxKt.observeTextChanges(this.insuranceInn, text -> {
                getPresenter().bindInsuranceInput(text);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void showFillHint() {
        this.fillHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegisteredName(String name, String inn) {
        // The format string receives the INN first and then the name.
        this.registeredName.setText(getString(R.string.tax_requisites_registered_name, inn, name));
        this.registeredName.setVisibility(View.VISIBLE);
    }

    @Override
    public void confirmChanges(Function0<Unit> onConfirm) {
        // One action runs onConfirm, leaving the presenter to continue; the other finishes the
        // screen without setting a result, which drops the changes.
        ConfirmDialogFactory.INSTANCE.create(getString(ResourceIds2.unsavedChangesTitle), "", getString(ResourceIds2.unsavedChangesSave), getString(ResourceIds2.unsavedChangesDiscard), () -> {
            onConfirm.invoke();
            return Unit.INSTANCE;
        }, () -> {
            finish();
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), DialogHost.tagOf(this));
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showStatus(AppError error) {
        // Shows the error's own message for the long toast duration.
        Toast.makeText(this, error.getMessage(this), Toast.LENGTH_LONG).show();
    }
}
