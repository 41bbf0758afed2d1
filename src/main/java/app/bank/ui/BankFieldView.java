/*
 * Declares a model view that also exposes its bank selection drop-down input.
 */
package app.bank.ui;

import app.base.view.ModelView;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;

public interface BankFieldView<M> extends ModelView<M> {
    TextInputEditTextDropDown getBankSelectView();
}
