/*
 * Presenter for an amount field whose model is the transaction model's paymentDate field.
 * Attaching a view applies this class's own input restrictions to the view's edit text instead of
 * the base ones.
 */
package app.payment2;

import android.text.InputFilter;

import app.inputfield.InputFieldViewModel;

import meta.MetaValue;

import app.filter.AllowedCharsFilter;

import app.model.ModelHolder;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AmountFieldPresenter extends BaseFieldPresenter {

    public AmountFieldPresenter(final ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    public final void attachAmountField(final EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.applyInputRestrictions(this.getTransactionModel().getPaymentDate().getCurrentState(), view.getEditText());
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return this.getTransactionModel().getPaymentDate();
    }

    @Override
    protected void applyInputRestrictions(final MetaValue meta, final TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        final List filters = new ArrayList();
        editText.setInputType(3);
        filters.add(new AllowedCharsFilter(".0123456789", false, false, 4, (DefaultConstructorMarker) null));
        final InputFilter.LengthFilter filter;
        if (meta != null) {
            filter = new InputFilter.LengthFilter(meta.getRestriction().getMaxLength());
        } else {
            filter = new InputFilter.LengthFilter(10);
        }

        filters.add(filter);
        editText.setFilters((InputFilter[]) filters.toArray(new InputFilter[0]));
    }
}
