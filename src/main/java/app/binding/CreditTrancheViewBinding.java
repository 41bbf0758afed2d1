/*
 * Binds the credit tranche document screen. The constructor finds the payment orders field, the
 * confirmation notice and the attachment container by id, and binds the included header through
 * DocumentHeaderBinding. The context and model variables are only stored by bindContext and
 * bindModel and read back by the getters. No method here writes them into a view, so callers fill
 * the views themselves.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.document.DocModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for fragment_credit_tranche_view (a credit tranche document's screen): the document header, the
 * payment orders field, the confirmation notice and attachments. Its variables (context, model) are set by
 * bindContext and bindModel; it binds no expressions.
 */
public class CreditTrancheViewBinding extends StaticLayoutBinding {
    @NonNull
    public final DocumentHeaderBinding layoutHeader;

    @NonNull
    public final EditFieldView efPaymentOrders;

    @NonNull
    public final TextView tvConfirmationDisallow;

    @NonNull
    public final FrameLayout attachmentContainer;

    @Nullable
    protected Context mContext;

    @Nullable
    protected DocModel mModel;

    public CreditTrancheViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The included header is bound through its own bind method on the view with id
        // layout_header, so that view must be present and be the root of the header layout.
        this.layoutHeader = DocumentHeaderBinding.bind(root.findViewById(R.id.layout_header));
        this.efPaymentOrders = root.findViewById(R.id.ef_payment_orders);
        this.tvConfirmationDisallow = root.findViewById(R.id.tv_confirmation_disallow);
        this.attachmentContainer = root.findViewById(R.id.attachment_container);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CreditTrancheViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditTrancheViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaves the choice of binding class for fragment_credit_tranche_view to DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_credit_tranche_view, parent, attachToParent);
    }

    @NonNull
    public static CreditTrancheViewBinding bind(@NonNull View view) {
        return new CreditTrancheViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public Context getContext() {
        return this.mContext;
    }

    /**
     * Only stores the context; it is separate from the root view's context, and getContext returns
     * whatever was last passed, null included.
     */
    public void bindContext(@Nullable Context context) {
        this.mContext = context;
    }

    @Nullable
    public DocModel getModel() {
        return this.mModel;
    }

    /**
     * Only stores the model: no view is refreshed and invalidateAll is not called here, unlike the
     * model setter of the credit info sheet binding.
     */
    public void bindModel(@Nullable DocModel model) {
        this.mModel = model;
    }
}
