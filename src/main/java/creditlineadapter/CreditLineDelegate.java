/*
 * Adapts credit line items into rows of a RecyclerView list that mixes several item kinds.
 * isForViewType claims the positions that hold a SelectCreditLineItemModel, onCreateViewHolder
 * inflates the row binding, and onBindViewHolder hands the item to ViewHolder.bind, which fills
 * the texts and wires the tap. The click callback lives in the delegate and is read only when a
 * row is tapped, so setOnCreditLineClick may be called before or after rows are bound.
 */
package creditlineadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSelectCreditLineBinding;
import app.binding2.ViewExtensions;
import app.creditline.SelectCreditLineItemModel;
import app.ui.util.AmountFormatter;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.melrinia.mobile.R;

import items.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the credit line selection: the line's name, its contract (number and date), the limit
 * still available and the tranche issuing deadline. A tap hands the line to onCreditLineClick.
 */
public final class CreditLineDelegate extends AbsListItemAdapterDelegate<SelectCreditLineItemModel, ListItem, CreditLineDelegate.ViewHolder> {
    /**
     * Starts as a handler that does nothing and returns Unit, so a tap before any handler is set
     * is ignored rather than failing.
     */
    private Function1<? super SelectCreditLineItemModel, Unit> onCreditLineClick = item -> Unit.INSTANCE;

    public final void setOnCreditLineClick(Function1<? super SelectCreditLineItemModel, Unit> onCreditLineClick) {
        // Rejects null, so the field always holds a callable handler.
        Intrinsics.checkNotNullParameter(onCreditLineClick, "<set-?>");
        this.onCreditLineClick = onCreditLineClick;
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        return items.get(position) instanceof SelectCreditLineItemModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemSelectCreditLineBinding.inflate(ViewExtensions.layoutInflater(parent), parent, false));
    }

    @Override
    protected void onBindViewHolder(SelectCreditLineItemModel item, ViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so every bind, partial or full, redraws the whole row.
        holder.bind(item);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSelectCreditLineBinding binding;

        ViewHolder(ItemSelectCreditLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        final void bind(SelectCreditLineItemModel item) {
            android.content.Context context = binding.getRoot().getContext();
            binding.tvCreditLineName.setText(item.getName());
            // The contract number and begin date fill the string's two format arguments in that
            // order.
            binding.tvContract.setText(context.getString(R.string.select_credit_line_contract, item.getContractNumber(), item.getContractBeginDate()));
            // The limit goes through AmountFormatter first; the formatted limit and the currency
            // then fill the string's two placeholders.
            binding.tvAvailableLimit.setText(context.getString(R.string.select_credit_line_limit, AmountFormatter.format(item.getAvailableLimit()), item.getCurrency()));
            // Holders are recycled between items, so visibility is set both ways on each bind. An
            // empty deadline has length 0 and hides the row. The deadline must not be null, since
            // length() is called on it.
            ViewExtensions.setVisible(binding.tvTrancheDeadline, item.getTrancheIssuingDeadline().length() > 0);
            binding.tvTrancheDeadline.setText(context.getString(R.string.select_credit_line_deadline, item.getTrancheIssuingDeadline()));
            // A new listener per bind captures this item, so a recycled row reports its current
            // line. The field is read when tapped, so a handler set later still applies.
            binding.getRoot().setOnClickListener(v -> onCreditLineClick.invoke(item));
        }
    }
}
