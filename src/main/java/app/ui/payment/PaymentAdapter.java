/*
 * Adapter delegate that renders each PaymentItem of a mixed ListItem list as an inflated payment
 * row. Two constructor flags fix, for the adapter's whole lifetime, whether the pay button is
 * visible and whether the whole row reacts to taps. Click handlers live in fields that start as
 * no-op functions and can be replaced through the setters or their alias setters at any time. The
 * view holder reads these fields when a click happens, so a handler set after binding still
 * applies.
 */
package app.ui.payment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import items.ListItem;
import app.binding.ItemPaymentBinding;
import app.binding2.ViewExtensions;
import app.binding.BindingViewHolder;
import app.payment.PaymentItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<PaymentItem, ListItem,
        PaymentAdapter.PaymentViewHolder> {
    /**
     * Sets the pay button's visibility in every bound row; the button's click listener is attached
     * whatever this flag is.
     */
    private final boolean payable;
    private final boolean rootClickable;
    /**
     * Read at click time, not at bind time, by invokeRootClick; it is never null because the
     * constructor seeds a no-op.
     */
    @NonNull
    private Function1<? super PaymentItem, Unit> onRootClick;
    @NonNull
    private Function1<? super PaymentItem, Unit> onPayClick;

    public PaymentAdapter(final boolean payable, final boolean rootClickable) {
        this.payable = payable;
        this.rootClickable = rootClickable;
        onPayClick = PaymentAdapter::emptyPayAction;
        onRootClick = PaymentAdapter::emptyRootAction;
    }

    /**
     * Casts the stored wildcard-typed function to the exact PaymentItem type and returns the
     * function last passed to the setter, or the no-op default.
     */
    @NonNull
    public Function1<PaymentItem, Unit> getOnPayClick() {
        return (Function1<PaymentItem, Unit>) onPayClick;
    }

    public void setOnPayClick(@NonNull final Function1<? super PaymentItem, Unit> onPayClick) {
        this.onPayClick = onPayClick;
    }

    @NonNull
    public Function1<PaymentItem, Unit> getOnRootClick() {
        return (Function1<PaymentItem, Unit>) onRootClick;
    }

    public void setOnRootClick(@NonNull final Function1<? super PaymentItem, Unit> onRootClick) {
        this.onRootClick = onRootClick;
    }

    /** setOnRootClick under the name the contractor screen uses (a row tap edits the row's account). */
    public void setOnEditClick(@NonNull final Function1<? super PaymentItem, Unit> onEditClick) {
        setOnRootClick(onEditClick);
    }

    /** setOnPayClick under the name the contractor screen uses. */
    public void setOnPaymentClick(@NonNull final Function1<? super PaymentItem, Unit> onPaymentClick) {
        setOnPayClick(onPaymentClick);
    }

    @Override
    protected boolean isForViewType(@NonNull final ListItem item, @NonNull final List<ListItem> items, final int position) {
        return items.get(position) instanceof PaymentItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull final PaymentItem item, @NonNull final PaymentViewHolder holder, @NonNull final List<Object> payloads) {
        holder.bind(item);
    }

    @NonNull
    @Override
    protected PaymentViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        // Inflated with attachToParent false because the RecyclerView attaches the row itself.
        final ItemPaymentBinding binding = ItemPaymentBinding.inflate(
                ViewExtensions.getLayoutInflater(parent),
                parent,
                false
        );
        return new PaymentViewHolder(binding);
    }

    @NonNull
    private static Unit emptyPayAction(@NonNull final PaymentItem item) {
        return Unit.INSTANCE;
    }

    @NonNull
    private static Unit emptyRootAction(@NonNull final PaymentItem item) {
        return Unit.INSTANCE;
    }

    public final class PaymentViewHolder extends BindingViewHolder<ItemPaymentBinding> {

        public PaymentViewHolder(final ItemPaymentBinding binding) {
            super(binding);
        }

        public void bind(@NonNull final PaymentItem item) {
            final ItemPaymentBinding binding = (ItemPaymentBinding) getBinding();
            binding.titlePayment.setText(item.getTitle());
            binding.descriptionPayment.setText(item.getDescription());
            binding.amountPayment.setText(item.getAmount());
            ViewExtensions.setVisible(binding.btnPay, payable);
            // The listener is set whatever payable is, and the lambda reads onPayClick only when
            // tapped.
            ViewExtensions.setClickListener(binding.btnPay, () -> invokePayClick(item));
            // With rootClickable false no root listener is ever set, and because the flag is fixed
            // per adapter, a recycled row never carries one over from an earlier bind.
            if (rootClickable) {
                ViewExtensions.setClickListener(binding.getRoot(), () -> invokeRootClick(item));
            }
        }

        private Unit invokeRootClick(final PaymentItem item) {
            onRootClick.invoke(item);
            return Unit.INSTANCE;
        }

        private Unit invokePayClick(final PaymentItem item) {
            onPayClick.invoke(item);
            return Unit.INSTANCE;
        }
    }
}
