package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Base of the hand-written data bindings whose variables are set through setters: a setter calls
 * invalidateAll(), which marks the binding dirty and asks for a rebind; the rebind clears the mark
 * and lets the binding put its variables into its views (bindViews).
 */
public abstract class DirtyFlagBinding extends StaticLayoutBinding {
    private boolean dirty = true;

    protected DirtyFlagBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Puts the current variables into the views. */
    protected abstract void bindViews();

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirty = false;
        }
        bindViews();
    }
}
