package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Data binding for row_document_value, one row of a document's details: a label above its value.
 * The payment document layouts include it many times and set both texts; a pass writes each text
 * whose variable changed since the last pass.
 */
public class DocumentValueBinding extends ViewDataBinding {
    /** Bits of mDirtyFlags: the label, the value, and the full rebind of invalidateAll. */
    protected static final long DIRTY_LABEL = 0x1L;
    protected static final long DIRTY_VALUE = 0x2L;
    protected static final long DIRTY_ALL = 0x80L;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @Nullable
    protected String mLabel;

    @Nullable
    protected String mValue;

    protected long mDirtyFlags = -1L;

    public DocumentValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.label = root.findViewById(R.id.label);
        this.value = root.findViewById(R.id.value);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DocumentValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_document_value, parent, attachToParent);
        return new DocumentValueBinding(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    @NonNull
    public static DocumentValueBinding bind(@NonNull View view) {
        return new DocumentValueBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public String getLabel() {
        return this.mLabel;
    }

    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        markDirty(DIRTY_LABEL);
    }

    @Nullable
    public String getValue() {
        return this.mValue;
    }

    public void setValue(@Nullable String value) {
        this.mValue = value;
        markDirty(DIRTY_VALUE);
    }

    protected final void markDirty(long bit) {
        synchronized (this) {
            this.mDirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = DIRTY_ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /** Takes the flags under the lock, so a setter running during the pass marks its bit for the next one. */
    protected final long takeDirtyFlags() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return flags;
        }
    }

    @Override
    protected void executeBindings() {
        bindTexts(takeDirtyFlags());
    }

    protected void bindTexts(long dirtyFlags) {
        if ((dirtyFlags & (DIRTY_LABEL | DIRTY_ALL)) != 0) {
            this.label.setText(this.mLabel);
        }
        if ((dirtyFlags & (DIRTY_VALUE | DIRTY_ALL)) != 0) {
            this.value.setText(this.mValue);
        }
    }
}
