/*
 * Presents the currency date input. bind restricts the edit text by the input's meta state and
 * copies every edit into the model. isValid enforces a time window read from two system properties
 * and rejects dates before today. The window check can disable the input and set it to today,
 * after which validation falls through to the base presenter.
 */
package app.payment2;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import format.DateFormatter;
import meta.MetaValue;
import app.input.filter.CharFilter;
import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.profile.SystemProperties;
import app.resource.ids.ResourceIds2;
import app.util.ConstantsLookup;
import app.util.DateUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.StringCompanionObject;

public final class CurrencyConvertDateField extends BaseFieldPresenter {
    private final SystemProperties systemProperties;
    private final Context context;

    public CurrencyConvertDateField(ModelHolder modelHolder, SystemProperties clientProperties, Context context) {
        super(modelHolder);
        this.systemProperties = clientProperties;
        this.context = context;
    }

    public void bind(EditFieldView view) {
        applyInputRestrictions(getPreparedAccount().getCurrentState(), view.getEditText());
    }

    @Override
    protected void applyInputRestrictions(MetaValue metaValue, TextInputEditText editText) {
        if (metaValue == null) {
            return;
        }
        // setFilters replaces any filters already on the edit text with just these two: allowed
        // characters first, then maximum length.
        ArrayList filters = new ArrayList();
        editText.setInputType(metaValue.getRestriction().getInputType());
        filters.add(new CharFilter(metaValue.getRestriction().getAllowedChars(), false, false, 4, null));
        filters.add(new InputFilter.LengthFilter(metaValue.getRestriction().getMaxLength()));
        editText.setFilters((InputFilter[]) filters.toArray(new InputFilter[0]));
        // Each call adds a new watcher, so binding the same edit text twice writes every change to
        // the model twice.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getPreparedAccount().setText(String.valueOf(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public boolean isValid() {
        // Outside the allowed time window the date is locked to today
        if (getPreparedAccount().isFocused() && getPreparedAccount().isEnabled()) {
            String beginTime = systemProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME");
            String endTime = systemProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME");
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            // Once locked, the input stays disabled and set to today; nothing in this class
            // enables it again.
            if (!dateFormatter.isInRange(beginTime, endTime)) {
                getPreparedAccount().setEnabled(false);
                getPreparedAccount().setText(DateFormatter.format(dateFormatter, new Date(), null, 2, null));
            }
        }
        if (getPreparedAccount().isEnabled()) {
            Date date = ConstantsLookup.toDate(getPreparedAccount().getDisplayText(), null, 1, null);
            if (date == null) {
                // No date given: the base validation asks for one.
                return super.isValid();
            }
            // Today is truncated to the start of the day, so a date equal to today is valid and
            // only earlier days fail; for example, yesterday sets the date-in-past hint.
            Date currentDate = ConstantsLookup.toDate(DateUtils.truncateToDay(new Date(), null, 1, null), null, 1, null);
            boolean isValid = !date.before(currentDate);
            if (!isValid) {
                String string = context.getString(ResourceIds2.currencyDateInPast);
                getPreparedAccount().setHint(string);
            } else {
                getPreparedAccount().setHint(ConstantsLookup.getEmptyValue(StringCompanionObject.INSTANCE));
            }
            // A valid date here returns true without calling super.isValid.
            return isValid;
        }
        // Reached when the input is disabled, including right after the window lock, so today's
        // date is not checked against the past rule.
        return super.isValid();
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getCurrencyDateInput();
    }
}
