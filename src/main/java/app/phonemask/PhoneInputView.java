/*
 * A view that inflates the phone input layout and serves as a PhoneMaskInput. getView exposes the
 * binding's phoneNumber field, while the mask converter and the model are handed to the binding,
 * which holds them. The binding itself comes from BaseBindingView.
 */
package app.phonemask;

import app.ui.base.BaseBindingView;

import app.binding.PhoneInputBinding;

import app.form.model.BindingModel;

import app.mask.PhoneMaskConverter;

import app.resource.ids.LayoutIds;

import android.content.Context;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

public final class PhoneInputView extends BaseBindingView<BindingModel, PhoneInputBinding> implements PhoneMaskInput<BindingModel> {

    public PhoneInputView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Selects which layout BaseBindingView inflates to produce the binding.
        return LayoutIds.PHONE_INPUT;
    }

    @Override
    public EditText getView() {
        TextInputEditText phoneNumber = getBinding().phoneNumber;
        return phoneNumber;
    }

    @Override
    public void setPhoneMaskConverter(PhoneMaskConverter converter) {
        getBinding().setPhoneMaskConverter(converter);
    }

    @Override
    public void bindModel(BindingModel model) {
        getBinding().setModel(model);
    }
}
