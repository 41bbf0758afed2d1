package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

/**
 * Data binding for row_document_double_value: two label/value pairs side by side in one row of a
 * document's details (a country and its code, an amount and its currency, a number and its date).
 * The first pair is the one DocumentValueBinding holds; setFirstLabel and setFirstValue name it too.
 */
public class DocumentDoubleValueBinding extends DocumentValueBinding {
    protected static final long DIRTY_SECOND_LABEL = 0x4L;
    protected static final long DIRTY_SECOND_VALUE = 0x8L;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView secondValue;

    @Nullable
    protected String mSecondLabel;

    @Nullable
    protected String mSecondValue;

    public DocumentDoubleValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.secondLabel = root.findViewById(R.id.second_label);
        this.secondValue = root.findViewById(R.id.second_value);
    }

    public void setFirstLabel(@Nullable String label) {
        setLabel(label);
    }

    public void setFirstValue(@Nullable String value) {
        setValue(value);
    }

    @Nullable
    public String getSecondLabel() {
        return this.mSecondLabel;
    }

    public void setSecondLabel(@Nullable String secondLabel) {
        this.mSecondLabel = secondLabel;
        markDirty(DIRTY_SECOND_LABEL);
    }

    @Nullable
    public String getSecondValue() {
        return this.mSecondValue;
    }

    public void setSecondValue(@Nullable String secondValue) {
        this.mSecondValue = secondValue;
        markDirty(DIRTY_SECOND_VALUE);
    }

    @Override
    protected void bindTexts(long dirtyFlags) {
        super.bindTexts(dirtyFlags);
        // The base constructor's first pass runs before the second pair's views are assigned.
        if (this.secondLabel == null) {
            return;
        }
        if ((dirtyFlags & (DIRTY_SECOND_LABEL | DIRTY_ALL)) != 0) {
            this.secondLabel.setText(this.mSecondLabel);
        }
        if ((dirtyFlags & (DIRTY_SECOND_VALUE | DIRTY_ALL)) != 0) {
            this.secondValue.setText(this.mSecondValue);
        }
    }
}
