/*
 * Binds one popup option. setItem or setVariable stores the item and invalidates the binding, and
 * bindViews then writes the item's label into the text view. The divider is looked up but not
 * written by this binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import ui.model.PopupItem;

/**
 * Data binding for the popup_item layout: one option of a popup list, its label, and the divider
 * under it. The one variable is the option (item).
 */
public class PopupItemBinding extends DirtyFlagBinding {
    @NonNull
    public final TextView tvPopupItem;
    @NonNull
    public final View viewPopupDivider;
    @Nullable
    protected PopupItem mItem;

    public PopupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvPopupItem = root.findViewById(R.id.tvPopupItem);
        this.viewPopupDivider = root.findViewById(R.id.viewPopupDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public PopupItem getItem() {
        return this.mItem;
    }

    public void setItem(@Nullable PopupItem item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted: null clears the item, and a value of any other type is
        // refused with false.
        if (variable == null || variable instanceof PopupItem) {
            setItem((PopupItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bindViews() {
        PopupItem item = this.mItem;
        // A null item leaves the text view empty.
        this.tvPopupItem.setText(item != null ? item.getLabel() : null);
    }
}
