/*
 * Presenter for the numeric field in the transaction model; it swaps the base input restrictions
 * for a digits-and-dot filter.
 */
package app.payment2;

import android.text.InputFilter;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.inputfield.InputFieldViewModel;
import meta.MetaValue;
import app.model.ModelHolder;
import app.filter.AllowedCharsFilter;

import kotlin.jvm.internal.Intrinsics;

public final class DigitsField extends BaseFieldPresenter {

    public DigitsField(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getNumericField();
    }

    /**
     * Replaces all existing filters on the view with two. One allows only digits and the dot; the
     * other caps the length at the metadata restriction's maximum, or at 10 when metadata is null.
     * Input type 3 is Android's TYPE_CLASS_PHONE.
     */
    @Override
    protected void applyInputRestrictions(MetaValue metadata, TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        ArrayList arrayList = new ArrayList();
        editText.setInputType(3);
        arrayList.add(new AllowedCharsFilter(".0123456789", false, false, 4, null));
        if (metadata != null) {
            arrayList.add(new InputFilter.LengthFilter(metadata.getRestriction().getMaxLength()));
        } else {
            arrayList.add(new InputFilter.LengthFilter(10));
        }
        Object[] array = arrayList.toArray(new InputFilter[0]);
        editText.setFilters((InputFilter[]) array);
    }

    public final void bindDigitsField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getNumericField().getMetadata(), view.getEditText());
    }
}
