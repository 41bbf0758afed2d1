/*
 * Holds the views of a bank-details block with a SWIFT code field. The constructor looks up the
 * SWIFT layout and six text fields by id under root and stores them in final fields. It then tags
 * the root and passes the six text fields, each keyed by a name string, to bindInputs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Binding of constructor_bank_requisites_swift_view (app.bank.details.BankDetailsView): a bank by its SWIFT code
 * (bankSwiftLayout holds the code input and the reference action), name, country, city and address.
 */
public abstract class ViewBankDetailsBinding extends RequisitesBlockBinding {
    @NonNull
    public final TextInputLayoutPopupAndAction bankSwiftLayout;
    @NonNull
    public final TextInputEditText bankSwiftField;
    @NonNull
    public final TextInputEditText bankNameField;
    @NonNull
    public final TextInputEditText bankCountryNameField;
    @NonNull
    public final TextInputEditText bankCountryCodeField;
    @NonNull
    public final TextInputEditText bankCityField;
    @NonNull
    public final TextInputEditText bankAddressField;

    /**
     * The lookups must come before bindInputs, because the map below reads the fields and would
     * otherwise carry nulls.
     */
    protected ViewBankDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // findViewById searches root and its descendants by id.
        this.bankSwiftLayout = root.findViewById(R.id.bank_swift_layout);
        this.bankSwiftField = root.findViewById(R.id.bank_swift_field);
        this.bankNameField = root.findViewById(R.id.bank_name_field);
        this.bankCountryNameField = root.findViewById(R.id.bank_country_name_field);
        this.bankCountryCodeField = root.findViewById(R.id.bank_country_code_field);
        this.bankCityField = root.findViewById(R.id.bank_city_field);
        this.bankAddressField = root.findViewById(R.id.bank_address_field);
        setRootTag(root);
        // Only the six TextInputEditText fields go into the map, keyed by name strings;
        // bankSwiftLayout is left out.
        bindInputs(MapsKt.mapOf(TuplesKt.to("bankSwiftFieldName", this.bankSwiftField),
                TuplesKt.to("bankNameFieldName", this.bankNameField),
                TuplesKt.to("bankCountryNameFieldName", this.bankCountryNameField),
                TuplesKt.to("bankCountryCodeFieldName", this.bankCountryCodeField),
                TuplesKt.to("bankCityFieldName", this.bankCityField),
                TuplesKt.to("bankAddressFieldName", this.bankAddressField)));
    }
}
