/*
 * Holds the views of the Russian bank requisites block and registers four of its edit texts, under
 * field names, with the parent RequisitesBlockBinding. Subclasses pass in an already inflated
 * root. The constructor finds the five views by id, tags the root, and then hands bindInputs a map
 * from field name to edit text.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.RequisitesBlockBinding;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;

import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Binding of constructor_account_requisites_russia_view (bankdetails.BankDetailsView): an account (typed or picked
 * from the drop-down tilAccount opens), the bank's BIC, name and correspondent account.
 */
public abstract class BankDetailsBinding extends RequisitesBlockBinding {
    @NonNull
    public final TextInputLayoutPopupAndAction tilAccount;
    @NonNull
    public final TextInputEditTextDropDownWithManualInput etAccount;
    @NonNull
    public final TextInputEditText etBic;
    @NonNull
    public final TextInputEditText etBank;
    @NonNull
    public final TextInputEditText etCorAccount;

    protected BankDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        this.tilAccount = root.findViewById(R.id.til_account);
        this.etAccount = root.findViewById(R.id.et_account);
        this.etBic = root.findViewById(R.id.et_bic);
        this.etBank = root.findViewById(R.id.et_bank);
        this.etCorAccount = root.findViewById(R.id.et_cor_account);
        setRootTag(root);
        // This runs last because the map reads the fields, which must already be assigned.
        // tilAccount is found but left out of the map, so only the account, BIC, bank name and
        // correspondent account edit texts are registered.
        bindInputs(MapsKt.mapOf(TuplesKt.to("accountFieldName", this.etAccount),
                TuplesKt.to("bankBicFieldName", this.etBic),
                TuplesKt.to("bankNameFieldName", this.etBank),
                TuplesKt.to("bankAccountFieldName", this.etCorAccount)));
    }
}
