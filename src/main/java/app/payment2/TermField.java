/*
 * Presents the term field of the payment model as a numeric edit field. bind restricts input to
 * digits and a point with a length cap. It then marks the term field focused only when the term
 * system property is exactly "true". The overridden applyInputRestrictions sets its own filter
 * list instead of the base restrictions.
 */
package app.payment2;

import android.text.InputFilter;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

import app.filter.DigitsFilter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import meta.MetaValue;

import app.profile.SystemProperties;

public final class TermField extends BaseFieldPresenter {

    private final SystemProperties clientProperties;

    public TermField(ModelHolder modelHolder, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.clientProperties = clientProperties;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getTerm();
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getTerm().getCurrentState(), view.getEditText());
        // The comparison is exact and case-sensitive, so "TRUE" or a missing property gives false.
        getTransactionModel().getTerm().setFocused(Intrinsics.areEqual(this.clientProperties.getProperty("DOCUMENTS.PAYMENT.TERM.ENABLE"), "true"));
    }

    @Override
    protected void applyInputRestrictions(MetaValue metaValue, TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        ArrayList filters = new ArrayList<>();

        // 3 equals InputType.TYPE_CLASS_PHONE, a phone-style keypad; the filters below still
        // decide which characters are kept.
        editText.setInputType(3);
        // Digits and a decimal point only
        filters.add(new DigitsFilter(".0123456789", false, false, 4, null));

        if (metaValue != null) {
            // The cap comes from the model restriction; without a state it falls back to 10
            // characters.
            filters.add(new InputFilter.LengthFilter(metaValue.getRestriction().getMaxLength()));
        } else {
            filters.add(new InputFilter.LengthFilter(10));
        }
        // setFilters replaces any filters already on the field, so only these two apply.
        editText.setFilters((InputFilter[]) filters.toArray(new InputFilter[0]));
    }
}
