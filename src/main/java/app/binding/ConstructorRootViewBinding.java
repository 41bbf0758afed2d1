/*
 * Binding for the constructor root layout: mapBindings finds the FrameLayout container and hands
 * it to ConstructorRootBinding. The layout binds no variables or observables, so every binding
 * hook does nothing or returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.ConstructorRootBinding;

import com.melrinia.mobile.R;

/**
 * Implementation of ConstructorRootBinding for layout/constructor_root_view_0. The layout binds no
 * variables, so there is nothing to execute.
 */
public class ConstructorRootViewBinding extends ConstructorRootBinding {
    /**
     * Maps the container id to slot 1 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    public ConstructorRootViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are scanned, the root in slot 0 and the container in slot 1; the count 0
        // passed on means no observables are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ConstructorRootViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There are no dirty flags to set, so this only schedules a rebind, and that rebind does
        // nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables there is never any pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
