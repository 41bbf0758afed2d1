package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.observable.ObservableFlag;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * What the data bindings of a requisites block share (account and bank requisites, Russian and
 * SWIFT): each input shows the block's field of one role ("accountFieldName", "bankBicFieldName",
 * ...). The text follows the field's value both ways and the input's layout shows the field's
 * caption as hint and its error; an input whose role the block has no field for is hidden.
 */
public abstract class RequisitesBlockBinding extends FieldModelBinding {
    private final Map<String, EditText> inputs = new LinkedHashMap<>();
    /** Whether the inputs show the current model: until then what they hold is not the model's to take. */
    private boolean bound;

    protected RequisitesBlockBinding(@Nullable DataBindingComponent bindingComponent, View root, int inputCount) {
        super(bindingComponent, root, inputCount * 2);
    }

    /** Called once by the subclass constructor with its inputs keyed by role, in binding order. */
    protected final void bindInputs(Map<String, ? extends EditText> inputsByRole) {
        this.inputs.putAll(inputsByRole);
        for (Map.Entry<String, EditText> entry : this.inputs.entrySet()) {
            final String role = entry.getKey();
            entry.getValue().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    FieldDescriptor field = bound ? fieldOf(role) : null;
                    if (field != null && !Objects.equals(field.getValue().get(), s.toString())) {
                        field.getValue().set(s.toString());
                    }
                }
            });
        }
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable BindingModel model) {
        this.bound = false;
        super.setModel(model);
    }

    private FieldDescriptor fieldOf(String role) {
        BindingModel model = this.mModel;
        return model != null ? model.getField(role) : null;
    }

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
        int localId = 0;
        List<Map.Entry<String, EditText>> entries = new ArrayList<>(this.inputs.entrySet());
        for (Map.Entry<String, EditText> entry : entries) {
            FieldDescriptor field = fieldOf(entry.getKey());
            EditText input = entry.getValue();
            ObservableFlag<String> value = field != null ? field.getValue() : null;
            ObservableFlag<String> error = field != null ? field.getError() : null;
            updateRegistration(localId++, value);
            updateRegistration(localId++, error);
            String text = value != null ? value.get() : null;
            String shown = input.getText() != null ? input.getText().toString() : "";
            if (!Objects.equals(shown, text != null ? text : "")) {
                input.setText(text);
            }
            TextInputLayout layout = layoutOf(input);
            View box = layout != null ? layout : input;
            box.setVisibility(field != null ? View.VISIBLE : View.GONE);
            if (layout != null) {
                String caption = field != null && field.getMetadata() != null ? field.getMetadata().getCaption() : null;
                if (caption != null && caption.length() > 0) {
                    layout.setHint(caption);
                }
                String errorText = error != null ? error.get() : null;
                layout.setError(errorText != null && errorText.length() > 0 ? errorText : null);
            }
        }
        this.bound = true;
    }

    /** The TextInputLayout holding the input (its parent's parent, the layout's input frame between). */
    private static TextInputLayout layoutOf(EditText input) {
        ViewParent parent = input.getParent();
        while (parent != null && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        return (TextInputLayout) parent;
    }
}
