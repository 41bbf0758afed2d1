/*
 * An adapter delegate that shows one transaction row in a list. It claims list positions holding
 * an ObdeDexTransactionItemModel and inflates the row through BindingInflater. It then fills in
 * the day, the lowercase month, the location, the MCC name, a signed amount and a status. A row
 * counts as processed when its operation date is set and as pending otherwise, and this one rule
 * picks both the status text and its colour. Row taps go to a replaceable click listener, which
 * does nothing by default.
 */
package app.corp.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.binding.ItemObdeDexTransactionBinding;
import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;
import app.obdedex.model.ObdeDexTransactionItemModel;
import app.list.BaseBindingAdapter;
import items.ListItem;
import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds2;
import app.ui.util.AmountFormatter;
import app.util.ConstantsLookup;
import format.DateFormatter;
import app.util.DateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ObdeDexTransactionDelegate extends BaseBindingAdapter<ObdeDexTransactionItemModel, ItemObdeDexTransactionBinding> {
    /**
     * onLayoutClick reads this field when the tap happens, so a listener set after rows are bound
     * still gets their clicks.
     */
    private Function1<? super ObdeDexTransactionItemModel, Unit> onItemClick = ObdeDexTransactionDelegate::ignoreItemClick;

    public ObdeDexTransactionDelegate() {
        super(BindingInflater.INSTANCE);
    }

    // Default click handler: does nothing until a listener is set.
    private static final Unit ignoreItemClick(ObdeDexTransactionItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Forwards a row tap to whatever listener onItemClick holds at that moment.
     */
    private static final Unit onLayoutClick(ObdeDexTransactionDelegate delegate, ObdeDexTransactionItemModel item) {
        delegate.onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Returns the processed colour when getOperDate is non-null and the pending colour when it is
     * null, keeping the colour in step with getStatusText.
     */
    private final int getStatusColor(ObdeDexTransactionItemModel item, Context context) {
        if (item.getOperDate() != null) {
            return ContextExtensionsKt.getColorCompat(context, ColorRes.processedStatusColor);
        }
        return ContextExtensionsKt.getColorCompat(context, ColorRes.pendingStatusColor);
    }

    /**
     * Uses the same rule as getStatusColor: a set operation date gives the processed string and a
     * null one gives the pending string.
     */
    private final String getStatusText(ObdeDexTransactionItemModel item, Context context) {
        int i;
        if (item.getOperDate() != null) {
            i = ResourceIds2.processedStatus;
        } else {
            i = ResourceIds2.pendingStatus;
        }
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    protected boolean isSupported(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The check uses the element at position in the list, not the item argument.
        return items.get(position) instanceof ObdeDexTransactionItemModel;
    }

    @Override
    protected void bindItem(View view, ObdeDexTransactionItemModel item, ItemObdeDexTransactionBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // This one Calendar, built from the transaction date, supplies both the day number and the
        // month name below.
        Calendar calendar = DateUtils.toCalendar(item.getTransactionDate());
        Context context = view.getContext();
        LinearLayout layoutFront = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
        ViewExtensions.setOnClickAction(layoutFront, () -> {
            return onLayoutClick(this, item);
        });
        // Field 5 is Calendar.DAY_OF_MONTH, so a transaction on the 7th shows "7" with no leading
        // zero.
        binding.textDay.setText(String.valueOf(calendar.get(5)));
        TextView textView = binding.textMonth;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Intrinsics.checkNotNull(context);
        String monthName = dateFormatter.getMonthName(calendar, context);
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the result independent of the device locale's casing
        // rules.
        String lowerCase = monthName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        textView.setText(lowerCase);
        binding.textLocation.setText(item.getLocation());
        binding.textMccName.setText(item.getMccName());
        // Expenses get a minus prefix before the formatted amount, and other items get
        // ConstantsLookup.empty as the prefix.
        binding.textAmount.setText(AmountFormatter.formatAmount$default(AmountFormatter.INSTANCE, context, item.getAmount(), item.getCurrency(), 0, 0, item.isExpense() ? "-" : ConstantsLookup.empty(StringCompanionObject.INSTANCE), 24, null));
        binding.textStatus.setText(getStatusText(item, context));
        binding.textStatus.setTextColor(getStatusColor(item, context));
    }

    /**
     * The new listener also applies to rows already bound, because each click reads the field at
     * tap time.
     */
    public final void setOnItemClick(Function1<? super ObdeDexTransactionItemModel, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onItemClick = listener;
    }

    /**
     * The row inflation function passed to the base adapter builds ItemObdeDexTransactionBinding
     * from an inflater, a parent and an attach flag.
     */
    static final class BindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ItemObdeDexTransactionBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
        }

        @Override
        public ItemObdeDexTransactionBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
            // Unboxes the Boolean and calls the primitive overload, so a null flag would throw
            // here.
            return invoke(layoutInflater, viewGroup, bool.booleanValue());
        }

        public final ItemObdeDexTransactionBinding invoke(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return ItemObdeDexTransactionBinding.inflate(inflater, viewGroup, attachToParent);
        }
    }
}
