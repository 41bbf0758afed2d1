package app.binding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for the field_edit_text layout: the same text input as text_field (hint, value both
 * ways, error and visibility from the block's field), plus the context its item hands in.
 */
public class FieldEditTextBinding extends TextFieldBinding {
    @Nullable
    protected Context mContext;

    public FieldEditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Nullable
    public Context getContext() {
        return this.mContext;
    }

    public void setContext(@Nullable Context context) {
        this.mContext = context;
    }
}
