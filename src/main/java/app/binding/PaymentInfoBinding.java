/*
 * Builds the data binding for the payment_info layout. The constructor looks up the name, amount
 * and status text views and the status info button under the given root, and the static inflate
 * and bind methods are the ways in. Inflation goes through DataBindingUtil, which asks its mappers
 * for the binding class; PaymentsDataBinderMapper in this package answers payment_info with this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Data binding for payment_info, the header block of the payment screen: the account name, the amount and the
 * status with its info button. The layout binds no variables.
 */
public class PaymentInfoBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final PopupImageButton tvStatusInfo;

    public PaymentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.nameView = root.findViewById(R.id.name_view);
        this.amountView = root.findViewById(R.id.amount_view);
        this.statusView = root.findViewById(R.id.status_view);
        this.tvStatusInfo = root.findViewById(R.id.tv_status_info);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The extra parameters follow LayoutInflater: with attachToParent true the root is also
        // added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.payment_info, parent, attachToParent);
    }

    @NonNull
    public static PaymentInfoBinding bind(@NonNull View view) {
        // Wraps an already inflated view directly, without asking the mappers, and uses the
        // default component, which may be null.
        return new PaymentInfoBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
