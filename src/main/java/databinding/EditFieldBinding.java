package databinding;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.inputfield.InputFieldViewModel;
import app.ui.textinput.TextWatcherAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;

/**
 * Binding for EditFieldView's layout: the input layout and its edit text, bound to an
 * InputFieldViewModel both ways. The model's text shows in etValue and what the user types goes
 * back through setTextFromUser; the model's hint shows as the layout's error; its enabled flag
 * enables the edit text.
 */
public final class EditFieldBinding extends StaticLayoutBinding {
    /** Property ids that InputFieldViewModel raises through notifyPropertyChanged. */
    private static final int PROPERTY_TEXT = 7;
    private static final int PROPERTY_ENABLED = 15;
    private static final int PROPERTY_HINT = 16;

    @NonNull
    private final ActionTextInputLayout rootView;
    @NonNull
    public final TextInputEditText etValue;
    @NonNull
    public final ActionTextInputLayout inputLayout;
    @Nullable
    private InputFieldViewModel model;
    private final Observable.OnPropertyChangedCallback modelCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == model) {
                applyModel(propertyId);
            }
        }
    };

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public EditFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, (ActionTextInputLayout) root, root.findViewById(R.id.et_value), (ActionTextInputLayout) root);
        setRootTag(root);
    }

    private EditFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull ActionTextInputLayout rootView, @NonNull TextInputEditText etValue,
            @NonNull ActionTextInputLayout inputLayout) {
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.etValue = etValue;
        this.inputLayout = inputLayout;
        etValue.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                InputFieldViewModel current = model;
                if (current != null) {
                    // The view's text now, not the editable passed in: a watcher that rewrote the
                    // text inside this change (the phone mask) leaves that editable out of date.
                    current.setTextFromUser(String.valueOf(etValue.getText()));
                }
            }
        });
    }

    @Override
    @NonNull
    public ActionTextInputLayout getRoot() {
        return this.rootView;
    }

    @Nullable
    public InputFieldViewModel getModel() {
        return this.model;
    }

    /** Binds the views to model (and unbinds them from the previous one). */
    public void setModel(@Nullable InputFieldViewModel model) {
        if (this.model != null) {
            this.model.removeOnPropertyChangedCallback(this.modelCallback);
        }
        this.model = model;
        if (model != null) {
            model.addOnPropertyChangedCallback(this.modelCallback);
            applyModel(0);
        }
    }

    /** Copies the model's state to the views; propertyId 0 means every property. */
    private void applyModel(int propertyId) {
        InputFieldViewModel current = this.model;
        if (current == null) {
            return;
        }
        if (propertyId == 0 || propertyId == PROPERTY_TEXT) {
            String text = current.getText();
            Editable shown = this.etValue.getText();
            if (shown == null || !text.equals(shown.toString())) {
                this.etValue.setText(text);
                this.etValue.setSelection(this.etValue.length());
            }
        }
        if (propertyId == 0 || propertyId == PROPERTY_HINT) {
            CharSequence error = current.getHint();
            this.inputLayout.setError(error == null || error.length() == 0 ? null : error);
        }
        if (propertyId == 0 || propertyId == PROPERTY_ENABLED) {
            this.etValue.setEnabled(current.isEnabled());
        }
    }

    @NonNull
    public static EditFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFieldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_edit_field_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static EditFieldBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.et_value;
            TextInputEditText etValue = ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
                break missing;
            }
            ActionTextInputLayout inputLayout = (ActionTextInputLayout) rootView;
            return new EditFieldBinding(DataBindingUtil.getDefaultComponent(), (ActionTextInputLayout) rootView, etValue, inputLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
