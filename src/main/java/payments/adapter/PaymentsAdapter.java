/*
 * Renders SBP QR code items as swipeable rows inside a mixed ListItem list and routes each row's
 * actions onward. isItemForViewType claims the positions holding an SbpQrCodeItemModel,
 * createViewHolder inflates PaymentItemBinding, and bindItem hands the item to
 * PaymentViewHolder.bind, which sets up the swipe, shows buttons according to the item's flags and
 * wires the clicks. Menu buttons forward to the callback, which is either set directly or built
 * from a Listener by setListener, and then close the swipe; taps and long presses on the row front
 * go to onItemClick. Both the callback and onItemClick are read when a click happens, so they can
 * be set or replaced after rows are bound.
 */
package payments.adapter;

import app.binding.PaymentItemBinding;
import app.binding2.ViewExtensions;
import app.profile.SignKeyType;

import kotlin.Unit;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import ui.adapter.BaseDelegateAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
import sbp.qr.model.SbpQrCodeItemModel;

import kotlin.text.StringsKt;

public final class PaymentsAdapter extends BaseDelegateAdapter<SbpQrCodeItemModel, ListItem, PaymentsAdapter.PaymentViewHolder> {
    /**
     * Null until setCallback or setListener runs; each button handler checks it and, when it is
     * null, only closes the swipe.
     */
    private PaymentItemListener callback;
    /**
     * Starts as a no-op so that a tap before setOnItemClick does nothing instead of failing.
     */
    private Function1<? super SbpQrCodeItemModel, Unit> onItemClick = it -> ignoreItemClick(it);

    /**
     * Receives the swipe-menu button presses, one method per button.
     */
    public interface PaymentItemListener {
        void onChangeAccount(SbpQrCodeItemModel paymentItem);

        void onDelete(SbpQrCodeItemModel paymentItem);

        void onGetPayment(SbpQrCodeItemModel paymentItem);

        void onSendEmail(SbpQrCodeItemModel paymentItem);

        void onShare(SbpQrCodeItemModel paymentItem);
    }

    /**
     * The row actions under the names the merchant's QR code list (velleren.VelleRenFragment) gives
     * them; setListener hands each row button to one of them.
     */
    public interface Listener {
        void onShareClick(SbpQrCodeItemModel item);

        void onSignClick(SbpQrCodeItemModel item);

        void onDownloadClick(SbpQrCodeItemModel item);

        void onDeleteClick(SbpQrCodeItemModel item);

        void onCopyClick(SbpQrCodeItemModel item);
    }

    /**
     * The callback made of a Listener: the change-account button (a signed change) goes to
     * onSignClick, share (the QR code's file) to onDownloadClick, send by e-mail to onShareClick,
     * get payment to onCopyClick and delete to onDeleteClick.
     */
    public final void setListener(Listener listener) {
        // Each call replaces the previous callback, so only the latest Listener receives row
        // actions; a PaymentItemListener given earlier through setCallback is dropped as well.
        Intrinsics.checkNotNullParameter(listener, "listener");
        setCallback(new PaymentItemListener() {
            @Override
            public void onChangeAccount(SbpQrCodeItemModel paymentItem) {
                listener.onSignClick(paymentItem);
            }

            @Override
            public void onDelete(SbpQrCodeItemModel paymentItem) {
                listener.onDeleteClick(paymentItem);
            }

            @Override
            public void onGetPayment(SbpQrCodeItemModel paymentItem) {
                listener.onCopyClick(paymentItem);
            }

            @Override
            public void onSendEmail(SbpQrCodeItemModel paymentItem) {
                listener.onShareClick(paymentItem);
            }

            @Override
            public void onShare(SbpQrCodeItemModel paymentItem) {
                listener.onDownloadClick(paymentItem);
            }
        });
    }

    public final Function1<SbpQrCodeItemModel, Unit> getOnItemClick() {
        // The cast only narrows the stored wildcard type; the function accepts any
        // SbpQrCodeItemModel either way.
        return (Function1<SbpQrCodeItemModel, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super SbpQrCodeItemModel, Unit> function1) {
        // Null is rejected, so onItemClick can always be invoked without a null check.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public final PaymentItemListener getCallback() {
        return this.callback;
    }

    /**
     * Accepts null, which leaves each menu button doing nothing but closing the swipe.
     */
    public final void setCallback(PaymentItemListener paymentItemListener) {
        this.callback = paymentItemListener;
    }

    @Override
    protected boolean isItemForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position in items, not by the item argument; any other
        // ListItem type is not claimed by this adapter.
        return items.get(position) instanceof SbpQrCodeItemModel;
    }

    @Override
    protected void bindItem(SbpQrCodeItemModel item, PaymentViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are not inspected, so a partial-change notification still runs the full bind.
        holder.bind(item);
    }

    @Override
    protected PaymentViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent with attachToRoot false, because RecyclerView attaches the item
        // view itself.
        PaymentItemBinding inflate = PaymentItemBinding.inflate(ViewExtensions.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PaymentViewHolder(inflate);
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for one row, reused for whichever item the RecyclerView assigns to this holder
         * next.
         */
        private final PaymentItemBinding binding;

        public PaymentViewHolder(PaymentItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(SbpQrCodeItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            PaymentItemBinding itemBinding = this.binding;
            PaymentsAdapter paymentsAdapter = PaymentsAdapter.this;
            // Lay-down mode, with layoutBack dragged in from the right edge, reveals the back
            // layout under the front; click-to-close lets a tap shut the open row.
            itemBinding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            itemBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, itemBinding.layoutBack);
            itemBinding.swipeLayout.setClickToClose(true);
            ImageButton buttonMenuGetPayment = itemBinding.buttonMenuGetPayment;
            Intrinsics.checkNotNullExpressionValue(buttonMenuGetPayment, "buttonMenuGetPayment");
            // The get-payment, change-account and delete buttons are shown or hidden on every bind
            // from the item's own flags, so a recycled row does not keep the previous item's
            // visibility; share and send-email have no such flag here.
            ViewExtensions.setVisible(buttonMenuGetPayment, item.canActivateLink());
            ImageButton buttonMenuGetPayment2 = itemBinding.buttonMenuGetPayment;
            Intrinsics.checkNotNullExpressionValue(buttonMenuGetPayment2, "buttonMenuGetPayment");
            // Each bind passes handlers that capture the current item and this row's binding.
            ViewExtensions.setOnClick(buttonMenuGetPayment2, () -> onGetPaymentClick(paymentsAdapter, item, itemBinding));
            ImageButton buttonMenuChangeAccount = itemBinding.buttonMenuChangeAccount;
            Intrinsics.checkNotNullExpressionValue(buttonMenuChangeAccount, "buttonMenuChangeAccount");
            ViewExtensions.setVisible(buttonMenuChangeAccount, item.canChangeAccount());
            ImageButton buttonMenuChangeAccount2 = itemBinding.buttonMenuChangeAccount;
            Intrinsics.checkNotNullExpressionValue(buttonMenuChangeAccount2, "buttonMenuChangeAccount");
            ViewExtensions.setOnClick(buttonMenuChangeAccount2, () -> onChangeAccountClick(paymentsAdapter, item, itemBinding));
            ImageButton buttonMenuShare = itemBinding.buttonMenuShare;
            Intrinsics.checkNotNullExpressionValue(buttonMenuShare, "buttonMenuShare");
            ViewExtensions.setOnClick(buttonMenuShare, () -> onShareClick(paymentsAdapter, item, itemBinding));
            ImageButton buttonMenuSendEmail = itemBinding.buttonMenuSendEmail;
            Intrinsics.checkNotNullExpressionValue(buttonMenuSendEmail, "buttonMenuSendEmail");
            ViewExtensions.setOnClick(buttonMenuSendEmail, () -> onSendEmailClick(paymentsAdapter, item, itemBinding));
            ImageButton buttonMenuDelete = itemBinding.buttonMenuDelete;
            Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
            ViewExtensions.setVisible(buttonMenuDelete, item.canDelete());
            ImageButton buttonMenuDelete2 = itemBinding.buttonMenuDelete;
            Intrinsics.checkNotNullExpressionValue(buttonMenuDelete2, "buttonMenuDelete");
            ViewExtensions.setOnClick(buttonMenuDelete2, () -> onDeleteClick(paymentsAdapter, item, itemBinding));
            // CHANGEABLE QR codes show their description; any type other than CHANGEABLE shows the
            // payment purpose.
            if (SignKeyType.Companion.fromValue(item.getQrType()) == SignKeyType.CHANGEABLE) {
                itemBinding.tvDescription.setText(item.getDescription());
            } else {
                itemBinding.tvDescription.setText(item.getPaymentPurpose());
            }
            TextView textView = itemBinding.tvAmount;
            Intrinsics.checkNotNullExpressionValue(textView, "tvAmount");
            // The amount is hidden when blank: "" and "   " hide it, while "250" shows it. The
            // formatted text is set regardless, so a hidden view still carries it.
            ViewExtensions.setVisible(textView, !StringsKt.isBlank(item.getAmount()));
            TextView textView2 = itemBinding.tvAmount;
            Context context = itemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView2.setText(item.formatAmount(context));
            itemBinding.tvQrType.setText(item.getQrTypeName(itemBinding.getRoot().getContext()));
            ConstraintLayout layoutFront = itemBinding.layoutFront;
            Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
            // A long press on the front view, and a tap, which opens the QR code (onItemClick).
            ViewExtensions.setOnLongClick(layoutFront, () -> onFrontLongClick(paymentsAdapter, item));
            // Tap and long press reach the same function: the tap reads the field when clicked,
            // and the long press goes through getOnItemClick, which returns that same field.
            ViewExtensions.setOnClick(layoutFront, () -> paymentsAdapter.onItemClick.invoke(item));
        }

        /**
         * Reads the callback when the click happens, so a callback set after the row was bound
         * still gets this click; with no callback the swipe still closes.
         */
        private static final Unit onGetPaymentClick(PaymentsAdapter adapter, SbpQrCodeItemModel item, PaymentItemBinding itemBinding) {
            PaymentItemListener callback = adapter.getCallback();
            if (callback != null) {
                callback.onGetPayment(item);
            }
            itemBinding.swipeLayout.close();
            return Unit.INSTANCE;
        }

        private static final Unit onChangeAccountClick(PaymentsAdapter adapter, SbpQrCodeItemModel item, PaymentItemBinding itemBinding) {
            PaymentItemListener callback = adapter.getCallback();
            if (callback != null) {
                callback.onChangeAccount(item);
            }
            itemBinding.swipeLayout.close();
            return Unit.INSTANCE;
        }

        /**
         * Same shape as the other button handlers: notify the callback if present, then close this
         * row's swipe.
         */
        private static final Unit onShareClick(PaymentsAdapter adapter, SbpQrCodeItemModel item, PaymentItemBinding itemBinding) {
            PaymentItemListener callback = adapter.getCallback();
            if (callback != null) {
                callback.onShare(item);
            }
            itemBinding.swipeLayout.close();
            return Unit.INSTANCE;
        }

        private static final Unit onSendEmailClick(PaymentsAdapter adapter, SbpQrCodeItemModel item, PaymentItemBinding itemBinding) {
            PaymentItemListener callback = adapter.getCallback();
            if (callback != null) {
                callback.onSendEmail(item);
            }
            itemBinding.swipeLayout.close();
            return Unit.INSTANCE;
        }

        /**
         * Does not remove the row itself; the list only changes if whoever handles onDelete
         * updates it.
         */
        private static final Unit onDeleteClick(PaymentsAdapter adapter, SbpQrCodeItemModel item, PaymentItemBinding itemBinding) {
            PaymentItemListener callback = adapter.getCallback();
            if (callback != null) {
                callback.onDelete(item);
            }
            itemBinding.swipeLayout.close();
            return Unit.INSTANCE;
        }

        /**
         * A long press does exactly what a tap does, since the adapter has no separate long-press
         * action.
         */
        private static final Unit onFrontLongClick(PaymentsAdapter adapter, SbpQrCodeItemModel item) {
            adapter.getOnItemClick().invoke(item);
            return Unit.INSTANCE;
        }
    }

    // Default click handler: does nothing until a real one is set.
    private static final Unit ignoreItemClick(SbpQrCodeItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
