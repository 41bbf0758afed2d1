/*
 * Wraps an inflated indicator_item view and shows one PaymentLine in it. The constructor takes the
 * root as the LinearLayout container and finds two text views by id. The item is kept in mItem and
 * read only in bindViews, which writes the name to one view and the INN (plus the KPP when there
 * is one) to the other. setItem and setVariable reach the views only through the invalidateAll
 * call they end with, the same call the constructor makes last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.R;

import ui.model.PaymentLine;

/**
 * Data binding for the indicator_item layout: one counterparty suggestion (the variable item),
 * its name and, under it, its INN and KPP.
 */
public class IndicatorItemBinding extends DirtyFlagBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvIndicatorName;
    @NonNull
    public final TextView tvIndicatorDetails;
    @Nullable
    protected PaymentLine mItem;

    public IndicatorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The root must be a LinearLayout or this cast throws ClassCastException; llContainer is
        // that same root view, not a child of it.
        this.llContainer = (LinearLayout) root;
        this.tvIndicatorName = root.findViewById(R.id.tvIndicatorName);
        this.tvIndicatorDetails = root.findViewById(R.id.tvIndicatorDetails);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added below only when
        // attachToParent is true and parent is non-null, so passing a null parent never throws.
        View root = inflater.inflate(R.layout.indicator_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new IndicatorItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Nullable
    public PaymentLine getItem() {
        return this.mItem;
    }

    public void setItem(@Nullable PaymentLine item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked, so any PaymentLine is taken. A null or any other type returns
        // false and leaves mItem unchanged, so null clears the item only through setItem.
        if (variable instanceof PaymentLine) {
            setItem((PaymentLine) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bindViews() {
        PaymentLine item = this.mItem;
        this.tvIndicatorName.setText(item != null ? item.getName() : null);
        String details = null;
        if (item != null) {
            String kpp = item.getKpp();
            // A null or empty KPP shows the INN alone. For example, INN "123" with KPP "456" gives
            // "123 / 456", and with KPP "" gives "123". A null item leaves both texts null.
            details = kpp == null || kpp.length() == 0 ? item.getInn() : item.getInn() + " / " + kpp;
        }
        this.tvIndicatorDetails.setText(details);
    }
}
