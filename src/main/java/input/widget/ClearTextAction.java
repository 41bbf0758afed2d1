package input.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.resource.ids.DrawableRes;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cross icon at the end of a text field that clears it. Clearing puts the clear value in the
 * field (empty by default; a phone field keeps "+", an amount field "0.00"). The icon shows only
 * while the field holds something other than that value.
 */
public final class ClearTextAction extends TextInputActionBase {
    private String clearValue = "";
    private EditText editText;
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setActionVisible(isActionVisible());
        }
    };

    public ClearTextAction() {
        super(DrawableRes.ic_close, null);
    }

    public final String getClearValue() {
        return this.clearValue;
    }

    public final void setClearValue(String clearValue) {
        Intrinsics.checkNotNullParameter(clearValue, "<set-?>");
        this.clearValue = clearValue;
        setActionVisible(isActionVisible());
    }

    @Override
    public void bind(ActionTextInputLayout rootView, ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        this.editText = rootView.getEditText();
        super.bind(rootView, actionView);
        final EditText field = this.editText;
        if (field != null) {
            field.addTextChangedListener(this.textWatcher);
            actionView.setOnClickListener(view -> {
                field.setText(this.clearValue);
                field.setSelection(field.getText().length());
            });
        }
    }

    @Override
    public void unbind() {
        EditText field = this.editText;
        if (field != null) {
            field.removeTextChangedListener(this.textWatcher);
        }
        this.editText = null;
        super.unbind();
    }

    /** Shown while enabled and the text differs from the clear value. */
    @Override
    public boolean isActionVisible() {
        EditText field = this.editText;
        return super.isActionVisible() && field != null
                && !Intrinsics.areEqual(String.valueOf(field.getText()), this.clearValue);
    }
}
