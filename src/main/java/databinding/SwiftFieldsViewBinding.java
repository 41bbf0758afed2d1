/*
 * Abstract data binding for a block of bank requisites. The constructor finds eight inputs in the
 * given root, tags the root, and then hands seven of them, keyed by name strings, to bindInputs
 * inherited from RequisitesBlockBinding. swiftReferenceInput is only stored and is not in that
 * map. Subclasses supply the remaining binding logic.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.RequisitesBlockBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Binding of constructor_account_requisites_swift_view (app.swift.SwiftFieldsView): an account and its bank
 * (BIC/SWIFT code, picked through the reference action of swiftReferenceInput, name, country, city, address).
 */
public abstract class SwiftFieldsViewBinding extends RequisitesBlockBinding {
    @NonNull
    public final TextInputLayoutPopupAndAction swiftReferenceInput;
    @NonNull
    public final TextInputEditText accountInput;
    @NonNull
    public final TextInputEditText bankBicInput;
    @NonNull
    public final TextInputEditText bankNameInput;
    @NonNull
    public final TextInputEditText bankCountryNameInput;
    @NonNull
    public final TextInputEditText bankCountryCodeInput;
    @NonNull
    public final TextInputEditText bankCityInput;
    @NonNull
    public final TextInputEditText bankAddressInput;

    protected SwiftFieldsViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        // findViewById returns null for an id the layout lacks, and nothing here checks the
        // result, so these @NonNull fields depend on the layout holding all eight ids.
        this.swiftReferenceInput = root.findViewById(R.id.swift_reference_input);
        this.accountInput = root.findViewById(R.id.account_input);
        this.bankBicInput = root.findViewById(R.id.bank_bic_input);
        this.bankNameInput = root.findViewById(R.id.bank_name_input);
        this.bankCountryNameInput = root.findViewById(R.id.bank_country_name_input);
        this.bankCountryCodeInput = root.findViewById(R.id.bank_country_code_input);
        this.bankCityInput = root.findViewById(R.id.bank_city_input);
        this.bankAddressInput = root.findViewById(R.id.bank_address_input);
        // setRootTag runs before bindInputs, so the root is already tagged when the inputs are
        // handed over.
        setRootTag(root);
        // mapOf with several pairs keeps insertion order, so the map runs from account to address.
        // The keys are name strings, not the view ids used above.
        bindInputs(MapsKt.mapOf(TuplesKt.to("accountFieldName", this.accountInput),
                TuplesKt.to("bankBicFieldName", this.bankBicInput),
                TuplesKt.to("bankNameFieldName", this.bankNameInput),
                TuplesKt.to("bankCountryNameFieldName", this.bankCountryNameInput),
                TuplesKt.to("bankCountryCodeFieldName", this.bankCountryCodeInput),
                TuplesKt.to("bankCityFieldName", this.bankCityInput),
                TuplesKt.to("bankAddressFieldName", this.bankAddressInput)));
    }
}
