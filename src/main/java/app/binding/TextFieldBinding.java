/*
 * Connects one text input to a FieldDescriptor of a BindingModel in both directions.
 * executeBindings reads the field's value, error and visibility observables, registers for each
 * one and pushes them into the TextInputLayout and its edit text. A TextWatcher writes typed text
 * back into the value. Both directions compare before writing. A value set from typing already
 * equals the edit text on the next binding, so setText is skipped.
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
import app.observable.ObservableFlag;
import app.observable.ObservableValue;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrinia.mobile.R;

import java.util.Objects;

/**
 * Data binding for the text_field layout: a text input showing a form block's field. The hint is
 * the field's caption (or the block's title), the text follows the field's value both ways, the
 * error shows the field's error and the whole view follows the field's visibility.
 */
public class TextFieldBinding extends FieldModelBinding {
    @NonNull
    public final TextInputEditText etView;
    @NonNull
    private final TextInputLayout mboundView0;

    public TextFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields. It matches the registrations in
        // executeBindings: 0 for value, 1 for error and 2 for show.
        super(bindingComponent, root, 3);
        this.mboundView0 = (TextInputLayout) root;
        this.etView = root.findViewById(R.id.et_view);
        setRootTag(root);
        this.etView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Two-way: what the user types goes back into the field's value.
                FieldDescriptor field = field();
                // With no field yet, typing is ignored. For example, with a value of "12", typing
                // "3" makes s "123", which differs, so the value becomes "123". A later pass with
                // equal text writes nothing.
                if (field != null && !Objects.equals(field.getValue().get(), s.toString())) {
                    field.getValue().set(s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
        BindingModel model = this.mModel;
        FieldDescriptor field = field();
        ObservableFlag<String> value = field != null ? field.getValue() : null;
        ObservableFlag<String> error = field != null ? field.getError() : null;
        ObservableValue<Boolean> show = field != null ? field.getShow() : null;
        // Passing null unregisters the slot, so once the field is gone its old observables no
        // longer trigger rebinds.
        updateRegistration(0, value);
        updateRegistration(1, error);
        updateRegistration(2, show);
        String caption = field != null && field.getMetadata() != null ? field.getMetadata().getCaption() : null;
        // A caption of "" with the title "Amount" gives the hint "Amount". A null caption,
        // metadata or field also falls back to the title.
        this.mboundView0.setHint(caption != null && caption.length() > 0 ? caption : (model != null ? model.getTitle() : null));
        String text = value != null ? value.get() : null;
        if (!Objects.equals(this.etView.getText() != null ? this.etView.getText().toString() : null, text)) {
            this.etView.setText(text);
        }
        String errorText = error != null ? error.get() : null;
        // An empty error string is turned into null, which clears the error display.
        this.mboundView0.setError(errorText != null && errorText.length() > 0 ? errorText : null);
        Boolean visible = show != null ? show.get() : null;
        // A missing field or a null show counts as visible. Only Boolean.FALSE hides the whole
        // layout, with GONE.
        this.mboundView0.setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
    }
}
