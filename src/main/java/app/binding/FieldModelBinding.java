package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;

/**
 * What the data bindings of a form block's field share (text_field, checkbox_item): the block's
 * model as the one variable, the field it names, and the dirty flags that schedule a rebind.
 */
public abstract class FieldModelBinding extends ViewDataBinding {
    @Nullable
    protected BindingModel mModel;
    private long mDirtyFlags = -1;

    protected FieldModelBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public BindingModel getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable BindingModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Nullable
    protected FieldDescriptor field() {
        BindingModel model = this.mModel;
        return model != null ? model.getField(model.getFieldName()) : null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof BindingModel) {
            setModel((BindingModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            this.mDirtyFlags |= 2L << localFieldId;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /** Called first by executeBindings: what is bound now is no longer dirty. */
    protected final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
