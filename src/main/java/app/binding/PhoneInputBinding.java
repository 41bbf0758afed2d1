/*
 * Keeps a phone input and its form field in step in both directions. executeBindings reads the
 * field's value, error and show flags, registers them in observer slots 0 to 2, and writes the
 * masked value, hint, error and visibility onto the views. The text watcher turns each edit back
 * into digits, stores them in the field and masks the text again. The converter is optional:
 * without it the text passes through unchanged both ways. Each direction compares before it
 * writes, which keeps the two from feeding each other in a loop.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.mask.PhoneMaskConverter;
import app.observable.ObservableFlag;
import app.observable.ObservableValue;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrinia.mobile.R;

import java.util.Objects;

/**
 * Data binding for the phone_input layout (app.phonemask.PhoneInputView): a phone input showing a
 * form block's field. The field keeps the digits; the input shows them through the phone mask
 * converter, and what the user types goes back as digits. Hint, error and visibility follow the
 * field as in text_field.
 */
public class PhoneInputBinding extends FieldModelBinding {
    @NonNull
    public final TextInputEditText phoneNumber;
    @NonNull
    private final TextInputLayout mboundView0;
    @Nullable
    protected PhoneMaskConverter mPhoneMaskConverter;

    public PhoneInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observer slots, one each for the field's value, error and show flags registered in
        // executeBindings.
        super(bindingComponent, root, 3);
        // The layout's root must be the TextInputLayout; hint, error and visibility are set on it
        // rather than on the edit text.
        this.mboundView0 = (TextInputLayout) root;
        this.phoneNumber = root.findViewById(R.id.phone_number);
        setRootTag(root);
        this.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                PhoneMaskConverter converter = mPhoneMaskConverter;
                String digits = converter != null ? converter.toDigits(s.toString()) : s.toString();
                FieldDescriptor field = field();
                // Only a changed value is written, so when executeBindings puts the field's own
                // value into the input, the watcher leaves the field alone. With no field bound
                // yet, typing changes only the input.
                if (field != null && !Objects.equals(field.getValue().get(), digits)) {
                    field.getValue().set(digits);
                }
                // The typed text is shown masked again; setText re-enters here with the masked text,
                // which then already equals the mask and stops.
                if (converter != null) {
                    String masked = converter.toMasked(digits);
                    if (!masked.equals(s.toString())) {
                        phoneNumber.setText(masked);
                        // After the text is masked again, the cursor moves to the end of the
                        // masked text, even when the user edited in the middle.
                        phoneNumber.setSelection(masked.length());
                    }
                }
            }
        });
        invalidateAll();
    }

    @Nullable
    public PhoneMaskConverter getPhoneMaskConverter() {
        return this.mPhoneMaskConverter;
    }

    public void setPhoneMaskConverter(@Nullable PhoneMaskConverter converter) {
        this.mPhoneMaskConverter = converter;
        // Rebinds so the current value is shown through the new mask.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable is picked by type, not by variableId. Any PhoneMaskConverter becomes the
        // converter whatever its id, and every other value, null included, goes to the field
        // binding.
        if (variable instanceof PhoneMaskConverter) {
            setPhoneMaskConverter((PhoneMaskConverter) variable);
            return true;
        }
        return super.setVariable(variableId, variable);
    }

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
        BindingModel model = this.mModel;
        FieldDescriptor field = field();
        ObservableFlag<String> value = field != null ? field.getValue() : null;
        ObservableFlag<String> error = field != null ? field.getError() : null;
        ObservableValue<Boolean> show = field != null ? field.getShow() : null;
        // Registering null drops whatever the slot observed before, so a model without a field
        // stops updates from the old field.
        updateRegistration(0, value);
        updateRegistration(1, error);
        updateRegistration(2, show);
        String caption = field != null && field.getMetadata() != null ? field.getMetadata().getCaption() : null;
        // The field's caption is used when it is non-empty; otherwise the model's title is the
        // hint. For example, an empty caption and the title Phone give the hint Phone, and with no
        // field and no model the hint is null.
        this.mboundView0.setHint(caption != null && caption.length() > 0 ? caption : (model != null ? model.getTitle() : null));
        String digits = value != null ? value.get() : null;
        PhoneMaskConverter converter = this.mPhoneMaskConverter;
        String text = converter != null ? converter.toMasked(digits) : digits;
        String shown = this.phoneNumber.getText() != null ? this.phoneNumber.getText().toString() : "";
        // A null text counts as empty, so an empty input with no value is left alone. The text is
        // set only when it differs, which avoids re-entering the watcher and moving the cursor
        // when nothing changed.
        if (!Objects.equals(shown, text == null ? "" : text)) {
            this.phoneNumber.setText(text);
        }
        String errorText = error != null ? error.get() : null;
        // An empty error string clears the error just as null does.
        this.mboundView0.setError(errorText != null && errorText.length() > 0 ? errorText : null);
        Boolean visible = show != null ? show.get() : null;
        // Only an explicit false hides the layout, and then as GONE; a missing field or a null
        // flag keeps it visible.
        this.mboundView0.setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
    }
}
