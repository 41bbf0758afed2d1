package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for the content_payment_sum layout, included by the payment document layouts
 * (DocumentPaymentBinding, PaymentDocumentBinding, PaymentDocumentCardBindingImpl). The layout binds no
 * variables and the including bindings read none of its views: they only invalidate it, run its
 * pending bindings and ask whether it has any.
 */
public class ContentPaymentSumBinding extends StaticLayoutBinding {

    public ContentPaymentSumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
