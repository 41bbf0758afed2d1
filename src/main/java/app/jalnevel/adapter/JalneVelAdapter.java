/*
 * Renders the task rows of the tax calendar as one delegate of a list adapter: isForViewType
 * claims every TaxCalendarItemModel in the shared ListItem list, onCreateViewHolder inflates the
 * row binding, and onBindViewHolder hands each item to TaskViewHolder.bind. Binding fills the
 * texts, hides those that are empty, and shows each action button only when the item allows that
 * action. The four action listeners are captured when a row is bound, while the row-tap listener
 * is read from its field at tap time, so the setters are best called before rows are bound.
 */
package app.jalnevel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.melrinia.mobile.R;

import java.util.List;

import app.binding.ItemTaxCalendarTaskBinding;
import app.binding2.ViewExtensions;
import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import taxitem.TaxCalendarItemModel;

/**
 * The task rows of a tax calendar tab: due date (marked when overdue), title, description, comment,
 * the payments made, and the actions the row offers (pay, pay the penalty, mark done, take back).
 * A tap on a row with payments opens them. The actions go to the listeners set here.
 */
public final class JalneVelAdapter extends AbsListItemAdapterDelegate<TaxCalendarItemModel, ListItem, JalneVelAdapter.TaskViewHolder> {
    /**
     * Every listener starts null; a null listener turns its button or the row tap into a no-op
     * rather than a failure.
     */
    private Function1<? super TaxCalendarItemModel, Unit> onPaymentClick;
    private Function1<? super TaxCalendarItemModel, Unit> onPenaltiesClick;
    private Function1<? super TaxCalendarItemModel, Unit> onCompleteClick;
    private Function1<? super TaxCalendarItemModel, Unit> onRestoreClick;
    private Function2<? super TaxCalendarItemModel.DocInfo, ? super TaxCalendarItemModel.DocInfo, Unit> onItemClick;

    public final void setOnPaymentClick(Function1<? super TaxCalendarItemModel, Unit> listener) {
        this.onPaymentClick = listener;
    }

    public final void setOnPenaltiesClick(Function1<? super TaxCalendarItemModel, Unit> listener) {
        this.onPenaltiesClick = listener;
    }

    public final void setOnCompleteClick(Function1<? super TaxCalendarItemModel, Unit> listener) {
        this.onCompleteClick = listener;
    }

    public final void setOnRestoreClick(Function1<? super TaxCalendarItemModel, Unit> listener) {
        this.onRestoreClick = listener;
    }

    /** Told of the tax and penalty payments (either may be null) of the row tapped. */
    public final void setOnItemClick(Function2<? super TaxCalendarItemModel.DocInfo, ? super TaxCalendarItemModel.DocInfo, Unit> listener) {
        this.onItemClick = listener;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only TaxCalendarItemModel entries are claimed; other ListItem kinds in the same list are
        // left for other delegates of the adapter.
        return item instanceof TaxCalendarItemModel;
    }

    @Override
    protected TaskViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemTaxCalendarTaskBinding binding = ItemTaxCalendarTaskBinding.inflate(ViewExtensions.layoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TaskViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(TaxCalendarItemModel item, TaskViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Payloads are ignored, so every bind redraws the whole row, whether the change was
        // partial or full.
        holder.bind(item);
    }

    /**
     * An inner class, so bind can read the adapter's listener fields.
     */
    public final class TaskViewHolder extends RecyclerView.ViewHolder {
        private final ItemTaxCalendarTaskBinding binding;

        TaskViewHolder(ItemTaxCalendarTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        final void bind(TaxCalendarItemModel item) {
            android.content.Context context = this.itemView.getContext();
            String due = context.getString(R.string.tax_calendar_due_format, item.getDueDate());
            // When the item is overdue the due text is followed by a " · " separator and the
            // overdue label; otherwise it is the due text alone.
            this.binding.tvDueDate.setText(item.isOverdue() ? due + " · " + context.getString(R.string.tax_calendar_overdue) : due);
            this.binding.tvTitle.setText(item.getName());
            setText(this.binding.tvDescription, item.getDescription());
            setText(this.binding.tvComment, item.getComment());
            // The payments text has at most two lines: the payment line when payment info exists
            // and the penalty line when penalty info exists, with a newline only when both are
            // present; with neither it stays empty and setText hides the view.
            StringBuilder payments = new StringBuilder();
            if (item.getPaymentInfo() != null) {
                payments.append(context.getString(R.string.tax_calendar_payment_made));
            }
            if (item.getPenaltyInfo() != null) {
                if (payments.length() > 0) {
                    payments.append('\n');
                }
                payments.append(context.getString(R.string.tax_calendar_penalty_made));
            }
            setText(this.binding.tvPayments, payments.toString());
            // Holders are recycled, so every button's visibility and listener are set again on
            // each bind; a row that no longer offers an action must not keep the listener of its
            // previous item.
            bindAction(this.binding.btnPayment, item.isPaymentAvailable(), onPaymentClick, item);
            bindAction(this.binding.btnPenalties, item.isPenaltyAvailable(), onPenaltiesClick, item);
            bindAction(this.binding.btnComplete, item.isCompleteAvailable(), onCompleteClick, item);
            bindAction(this.binding.btnRestore, item.isRestoreAvailable(), onRestoreClick, item);
            // Both infos are passed as they are, so the row-tap listener can get one of them null.
            if (item.isDocumentsAvailable()) {
                this.itemView.setOnClickListener(v -> {
                    if (onItemClick != null) {
                        onItemClick.invoke(item.getPaymentInfo(), item.getPenaltyInfo());
                    }
                });
            } else {
                // setOnClickListener(null) alone leaves a view clickable, so clickable is reset as
                // well; a later bind that sets a listener makes it clickable again.
                this.itemView.setOnClickListener(null);
                this.itemView.setClickable(false);
            }
        }

        private void setText(TextView view, String text) {
            view.setText(text);
            // A null or empty text hides the view, so optional fields take no space.
            ViewExtensions.setShown(view, text != null && !text.isEmpty());
        }

        private void bindAction(View button, boolean shown, Function1<? super TaxCalendarItemModel, Unit> listener, TaxCalendarItemModel item) {
            ViewExtensions.setShown(button, shown);
            // The listener passed in is captured here, so one set on the adapter after this bind
            // reaches the button only after the row is bound again; a hidden button gets no
            // listener at all.
            button.setOnClickListener(shown ? v -> {
                if (listener != null) {
                    listener.invoke(item);
                }
            } : null);
        }
    }
}
