/*
 * Shows the bank field layout through the base binding view and binds a BindingModel into the
 * generated binding. It also hands out the bank name drop-down from that binding so callers can
 * work with the selection input directly.
 */
package app.bank.ui;

import app.ui.base.BaseBindingView;

import app.form.model.BindingModel;

import app.resource.ids.LayoutIds;

import android.content.Context;

import com.melrinia.mobile.databinding.OperationDocContentDs;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;

public final class BankFieldViewImpl extends BaseBindingView<BindingModel, OperationDocContentDs> implements BankFieldView<BindingModel>  {
    public BankFieldViewImpl(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_bank_field;
    }

    @Override
    public void bind(BindingModel model) {
        // Passes the model to the generated binding, and the layout's binding expressions read
        // their values from it.
        getBinding().setModel(model);
    }

    @Override
    public TextInputEditTextDropDown getBankSelectView() {
        TextInputEditTextDropDown bankSelectView = getBinding().bankNameDropdown;
        return bankSelectView;
    }
}
