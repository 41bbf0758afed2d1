package com.melrinia.mobile.presentation.feature.tax.requisites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.model4.VelviNex;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Edits the tax office and insurance office requisites of the tax settings. Opened with both
 * settings as extras; Save returns them, edited, under the same keys with RESULT_OK.
 */
public final class TaxRequisitesSettingsActivity extends AppCompatActivity {
    public static final String EXTRA_KEY_TAX_OFFICE_SETTINGS = "EXTRA_KEY_TAX_OFFICE_SETTINGS";
    public static final String EXTRA_KEY_INSURANCE_OFFICE_SETTINGS = "EXTRA_KEY_INSURANCE_OFFICE_SETTINGS";
    public static final Companion INSTANCE = new Companion();

    private VelviNex.TaxRequisitesSettings taxSettings;
    private VelviNex.InsuranceRequisitesSettings insuranceSettings;
    private LinearLayout form;
    private EditText taxInn, taxKpp, taxName, taxBic, taxBankName, taxRcptBankAccount, taxAccount, taxOktmo;
    private EditText insuranceInn, insuranceKpp, insuranceName, insuranceOktmo;

    /** Builds the screen's intent. */
    public static final class Companion {
        private Companion() {
        }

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
        Parcelable value = Build.VERSION.SDK_INT >= 33 ? getIntent().getParcelableExtra(key, type) : getIntent().getParcelableExtra(key);
        if (!type.isInstance(value)) {
            throw new IllegalStateException("Missing argument " + key);
        }
        return type.cast(value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.taxSettings = extra(EXTRA_KEY_TAX_OFFICE_SETTINGS, VelviNex.TaxRequisitesSettings.class);
        this.insuranceSettings = extra(EXTRA_KEY_INSURANCE_OFFICE_SETTINGS, VelviNex.InsuranceRequisitesSettings.class);
        ScrollView scrollView = new ScrollView(this);
        this.form = new LinearLayout(this);
        this.form.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        this.form.setPadding(padding, padding, padding, padding);
        scrollView.addView(this.form);
        section(R.string.tax_requisites_tax_office);
        this.taxInn = field(R.string.tax_requisites_inn, this.taxSettings.getInn());
        this.taxKpp = field(R.string.tax_requisites_kpp, this.taxSettings.getKpp());
        this.taxName = field(R.string.tax_requisites_name, this.taxSettings.getName());
        this.taxBic = field(R.string.tax_requisites_bic, this.taxSettings.getBic());
        this.taxBankName = field(R.string.tax_requisites_bank_name, this.taxSettings.getBankName());
        this.taxRcptBankAccount = field(R.string.tax_requisites_rcpt_bank_account, this.taxSettings.getRcptBankAccount());
        this.taxAccount = field(R.string.tax_requisites_account, this.taxSettings.getAccount());
        this.taxOktmo = field(R.string.tax_requisites_oktmo, this.taxSettings.getOktmo());
        section(R.string.tax_requisites_insurance_office);
        this.insuranceInn = field(R.string.tax_requisites_inn, this.insuranceSettings.getInn());
        this.insuranceKpp = field(R.string.tax_requisites_kpp, this.insuranceSettings.getKpp());
        this.insuranceName = field(R.string.tax_requisites_name, this.insuranceSettings.getName());
        this.insuranceOktmo = field(R.string.tax_requisites_oktmo, this.insuranceSettings.getOktmo());
        Button save = new Button(this);
        save.setText(R.string.tax_requisites_save);
        save.setOnClickListener(v -> save());
        this.form.addView(save);
        setContentView(scrollView);
    }

    private void section(int titleRes) {
        TextView title = new TextView(this);
        title.setText(titleRes);
        title.setTextSize(18f);
        this.form.addView(title);
    }

    private EditText field(int hintRes, String value) {
        EditText editText = new EditText(this);
        editText.setHint(hintRes);
        editText.setSingleLine(true);
        editText.setText(value == null ? "" : value);
        this.form.addView(editText);
        return editText;
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Returns the edited requisites; the indicator flag is kept as it came. */
    private void save() {
        VelviNex.TaxRequisitesSettings tax = new VelviNex.TaxRequisitesSettings(text(this.taxInn), text(this.taxKpp), text(this.taxName), text(this.taxBic), text(this.taxBankName), text(this.taxRcptBankAccount), text(this.taxAccount), text(this.taxOktmo), this.taxSettings.isFillFromIndicator());
        VelviNex.InsuranceRequisitesSettings insurance = new VelviNex.InsuranceRequisitesSettings(text(this.insuranceInn), text(this.insuranceKpp), text(this.insuranceOktmo), text(this.insuranceName));
        Intent result = new Intent();
        result.putExtra(EXTRA_KEY_TAX_OFFICE_SETTINGS, tax);
        result.putExtra(EXTRA_KEY_INSURANCE_OFFICE_SETTINGS, insurance);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
