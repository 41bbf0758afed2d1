/*
 * Wraps one item_cash_request_destination row. The constructor finds the destination and amount
 * EditFieldViews and the remove image by id, tags the root and calls invalidateAll. The docModel
 * variable is only stored and returned by its accessors, and nothing in this class writes a view
 * from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for item_cash_request_destination (one purpose or income source row of a cash request): the
 * destination, its amount and the remove button. Its one variable is the wizard's document (docModel); it
 * binds no expressions.
 */
public class ItemCashRequestDestinationBinding extends StaticLayoutBinding {
    @NonNull
    public final EditFieldView efDestination;

    @NonNull
    public final EditFieldView efAmount;

    @NonNull
    public final ImageView ivRemove;

    @Nullable
    protected PaymentDocument mDocModel;

    public ItemCashRequestDestinationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.efDestination = root.findViewById(R.id.ef_destination);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.ivRemove = root.findViewById(R.id.iv_remove);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemCashRequestDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashRequestDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil selects the binding by the layout id, so the view lookups end up in the
        // constructor above.
        return DataBindingUtil.inflate(inflater, R.layout.item_cash_request_destination, parent, attachToParent);
    }

    @NonNull
    public static ItemCashRequestDestinationBinding bind(@NonNull View view) {
        // Uses the default component on a view that is already inflated; the same three lookups
        // run as on the inflate path.
        return new ItemCashRequestDestinationBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getDocModel() {
        return this.mDocModel;
    }

    public void setDocModel(@Nullable PaymentDocument docModel) {
        // Only stores the document. No invalidateAll follows, unlike the constructor, so setting
        // docModel changes no view.
        this.mDocModel = docModel;
    }
}
