/*
 * Holds the five row views of the merchant info layout, which the constructor finds by id under
 * the given root. The binding is created through DataBindingUtil rather than by calling its own
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * Data binding for fragment_merchant_info (the merchant's info tab), as com.melrinia.mobile.DataBinderMapperImpl
 * builds it: the rows of the merchant's name, id, MCC, phone and address. The layout binds no variables.
 */
public class FragmentMerchantInfoBinding extends StaticLayoutBinding {
    @NonNull
    public final RowDocumentValueView tMerchantName;
    @NonNull
    public final RowDocumentValueView tMerchantId;
    @NonNull
    public final RowDocumentValueView tMerchantMcc;
    @NonNull
    public final RowDocumentValueView tMerchantPhone;
    @NonNull
    public final RowDocumentValueView tMerchantAddress;

    public FragmentMerchantInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tMerchantName = root.findViewById(R.id.t_merchant_name);
        this.tMerchantId = root.findViewById(R.id.t_merchant_id);
        this.tMerchantMcc = root.findViewById(R.id.t_merchant_mcc);
        this.tMerchantPhone = root.findViewById(R.id.t_merchant_phone);
        this.tMerchantAddress = root.findViewById(R.id.t_merchant_address);
        // Called after all five lookups, so the root is tagged with a fully assigned binding.
        setRootTag(root);
    }

    @NonNull
    public static FragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns whatever binding the app's mapper creates for this layout. The generic result is
        // cast to this type on return, so a mapper that returns another class fails with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_merchant_info, parent, attachToParent);
    }
}
