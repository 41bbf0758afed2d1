package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.document.DocModel;

import com.melrinia.mobile.R;

/**
 * Data binding for fragment_credit_repayment_view, the credit repayment document screen
 * (RenteLioFragment): the credit info block and the "cannot be confirmed" note. The document is
 * kept as the layout's variable; the screen fills the views itself.
 */
public class RenteLioViewBinding extends StaticLayoutBinding {
    @NonNull
    public final CreditRepaymentInfoBinding creditInfo;

    @NonNull
    public final TextView tvConfirmationDisallow;

    @Nullable
    private DocModel model;

    public RenteLioViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.creditInfo = CreditRepaymentInfoBinding.bind(root.findViewById(R.id.credit_info));
        this.tvConfirmationDisallow = root.findViewById(R.id.tv_confirmation_disallow);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RenteLioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return new FragmentRenteLioViewBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.fragment_credit_repayment_view, null, false));
    }

    @NonNull
    public static RenteLioViewBinding bind(@NonNull View view) {
        return new FragmentRenteLioViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public final DocModel getModel() {
        return this.model;
    }

    public void setModel(@Nullable DocModel model) {
        this.model = model;
    }
}
