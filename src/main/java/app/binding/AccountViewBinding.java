/*
 * Keeps references to one account row's views plus two values, a name and an amount, which reach
 * the views only through bindViews. Each setter, and setVariable through them, stores its value
 * and then calls invalidateAll. bindViews copies the name into tvAccountName and the amount into
 * tvAccountAmount. The product icon and its title are looked up but never written by this class,
 * so callers set them directly.
 */
package app.binding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.R;

/**
 * Data binding for the account_view layout: the chosen account shown inside an account field
 * (AccountSelectAction): its product icon with the currency title over it, its name and its
 * amount. The variables are the name (accountName) and the coloured amount (accountSpannable).
 */
public class AccountViewBinding extends DirtyFlagBinding {
    @NonNull
    public final ImageView productIcon;
    @NonNull
    public final TextView tvProductIcTitle;
    @NonNull
    public final TextView tvAccountName;
    @NonNull
    public final TextView tvAccountAmount;
    @Nullable
    protected String mAccountName;
    @Nullable
    protected Spannable mAccountSpannable;

    public AccountViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.productIcon = root.findViewById(R.id.productIcon);
        this.tvProductIcTitle = root.findViewById(R.id.tvProductIcTitle);
        this.tvAccountName = root.findViewById(R.id.tvAccountName);
        this.tvAccountAmount = root.findViewById(R.id.tvAccountAmount);
        // Tagging the root and calling invalidateAll come only after every field is assigned, so a
        // bind that follows finds all four views in place.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so a given parent only supplies layout params;
        // the root is added by hand below, and only when attachment is asked for and a parent
        // exists.
        View root = inflater.inflate(R.layout.account_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AccountViewBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Nullable
    public String getAccountName() {
        return this.mAccountName;
    }

    /**
     * Setters store first and call invalidateAll second, so a following bindViews reads the new
     * value.
     */
    public void setAccountName(@Nullable String accountName) {
        this.mAccountName = accountName;
        invalidateAll();
    }

    @Nullable
    public Spannable getAccountSpannable() {
        return this.mAccountSpannable;
    }

    public void setAccountSpannable(@Nullable Spannable accountSpannable) {
        this.mAccountSpannable = accountSpannable;
        invalidateAll();
    }

    /** The amount text shown now (what setAccountSpannable set). */
    @Nullable
    public CharSequence getAccountText() {
        return this.mAccountSpannable;
    }

    /**
     * Dispatches on the runtime type of the value and ignores variableId. A Spannable sets the
     * amount, a String sets the name, and anything else, including null, returns false without
     * changing state. String is final and not Spannable, so the two checks never overlap.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof Spannable) {
            setAccountSpannable((Spannable) variable);
            return true;
        }
        if (variable instanceof String) {
            setAccountName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bindViews() {
        this.tvAccountName.setText(this.mAccountName);
        this.tvAccountAmount.setText(this.mAccountSpannable);
    }
}
