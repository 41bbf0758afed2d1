/*
 * Exposes the payment screen's views and keeps three variables: a context, the payment document
 * and the feature flags. The payment_info and indicator_row includes are exposed as bindings of
 * their own. The constructor looks the views up once. bindContext, bindPayment and bindFlags only
 * store a value, which the matching getter returns, and nothing here writes a variable into a
 * view.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.document.DocModel;
import app.feature.FeatureFlags;
import com.melrinia.mobile.R;

/**
 * Data binding for fragment_payment_view (a payment document's screen): the payment header, the favourite
 * star, recipient, risk level message, the counterparty check (indicator, divider and row), the confirmation
 * notice and attachments. Its variables (context, payment, flags) are set by bindContext, bindPayment and
 * bindFlags; it binds no expressions.
 */
public class FragmentPaymentViewBinding extends StaticLayoutBinding {
    /**
     * Binding of the included payment_info layout, built in the constructor from the include's
     * root view.
     */
    @NonNull
    public final PaymentInfoBinding paymentInfo;

    @NonNull
    public final CheckBox star;

    @NonNull
    public final TextView recipientView;

    @NonNull
    public final TextView tvRiskLevelMessage;

    @NonNull
    public final TextView indicatorView;

    @NonNull
    public final View indicatorDivider;

    @NonNull
    public final IndicatorRowBinding indicatorRow;

    @NonNull
    public final TextView tvConfirmationDisallow;

    @NonNull
    public final FrameLayout attachmentContainer;

    /**
     * Null until bindContext is called; it is separate from the root view's own context.
     */
    @Nullable
    protected Context mContext;

    @Nullable
    protected DocModel mPayment;

    @Nullable
    protected FeatureFlags mFlags;

    /**
     * Views are looked up without null checks, and all fields are assigned before setRootTag and
     * invalidateAll run.
     */
    public FragmentPaymentViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each included layout is bound through its own bind method, given the include's root view
        // found here by id.
        this.paymentInfo = PaymentInfoBinding.bind(root.findViewById(R.id.payment_info));
        this.star = root.findViewById(R.id.star);
        this.recipientView = root.findViewById(R.id.recipient_view);
        this.tvRiskLevelMessage = root.findViewById(R.id.tv_risk_level_message);
        this.indicatorView = root.findViewById(R.id.indicator_view);
        this.indicatorDivider = root.findViewById(R.id.indicator_divider);
        this.indicatorRow = IndicatorRowBinding.bind(root.findViewById(R.id.indicator_row));
        this.tvConfirmationDisallow = root.findViewById(R.id.tv_confirmation_disallow);
        this.attachmentContainer = root.findViewById(R.id.attachmentContainer);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation resolves the binding through DataBindingUtil; bind below calls the constructor
        // directly instead.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_payment_view, parent, attachToParent);
    }

    @NonNull
    public static FragmentPaymentViewBinding bind(@NonNull View view) {
        return new FragmentPaymentViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public Context getContext() {
        return this.mContext;
    }

    /**
     * Stores the value only: it neither calls invalidateAll nor updates any view. bindPayment and
     * bindFlags behave the same way.
     */
    public void bindContext(@Nullable Context context) {
        this.mContext = context;
    }

    @Nullable
    public DocModel getPayment() {
        return this.mPayment;
    }

    public void bindPayment(@Nullable DocModel payment) {
        this.mPayment = payment;
    }

    @Nullable
    public FeatureFlags getFlags() {
        return this.mFlags;
    }

    public void bindFlags(@Nullable FeatureFlags flags) {
        this.mFlags = flags;
    }
}
