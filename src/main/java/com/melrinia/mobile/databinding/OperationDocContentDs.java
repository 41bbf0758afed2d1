package com.melrinia.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.RequisitesBlockBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Binding of view_bank_field (app.bank.ui.BankFieldViewImpl): the bank picked from a drop-down,
 * shown from and written back to the block's bank name field.
 */
public class OperationDocContentDs extends RequisitesBlockBinding {
    @NonNull
    public final TextInputEditTextDropDown bankNameDropdown;

    public OperationDocContentDs(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.bankNameDropdown = root.findViewById(R.id.bank_name_dropdown);
        setRootTag(root);
        bindInputs(MapsKt.mapOf(TuplesKt.to("bankNameFieldName", this.bankNameDropdown)));
    }
}
