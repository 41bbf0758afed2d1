package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Data binding for credit_repayment_info, the block of the credit repayment document: its
 * description, the account, the status and the status info button. The layout binds no variables.
 */
public class CreditRepaymentInfoBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final PopupImageButton tvStatusInfo;

    public CreditRepaymentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvDescription = root.findViewById(R.id.tv_description);
        this.tvAccount = root.findViewById(R.id.tv_account);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvStatusInfo = root.findViewById(R.id.tv_status_info);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CreditRepaymentInfoBinding bind(@NonNull View view) {
        return new CreditRepaymentInfoBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
