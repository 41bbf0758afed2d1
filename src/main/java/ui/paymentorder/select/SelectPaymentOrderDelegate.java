/*
 * Binds payment orders to list rows in one of two layouts, chosen by the selectable flag. The
 * selectable layout shows a title, empty text and a checkbox; the other shows day and month. Each
 * bind fills date, number, description, amount and a colored status. It then wires the checkbox so
 * that a click reports the item and its checked state to the current onCheckedChange callback,
 * which ignores changes until setOnCheckedChange or setOnPaymentClick replaces it.
 */
package ui.paymentorder.select;

import app.adapter.BaseBindingAdapter;

import app.binding.ItemSelectPaymentOrderBinding;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.document.DocStatus;

import format.DateFormatter;

import items.ListItem;
import app.paymentorder.PaymentOrderItem;

import app.resource.ids.ColorRes;

import app.ui.util.AmountFormatter;

import app.util.DateUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPaymentOrderDelegate extends BaseBindingAdapter<PaymentOrderItem, ItemSelectPaymentOrderBinding> {

    /**
     * Fixed for the delegate's life; it switches the visibility of five views in onBind and
     * enables the marked-title asterisk in buildTitle.
     */
    private final boolean selectable;

    /**
     * По умолчанию изменение выбора игнорируется
     */
    private Function2<? super PaymentOrderItem, ? super Boolean, Unit> onCheckedChange = (item, isChecked) -> ignoreSelectionChange(item, isChecked);

    /**
     * Hands the base adapter SelectPaymentOrderInflater.INSTANCE, which creates the row binding.
     */
    public SelectPaymentOrderDelegate(boolean selectable) {
        super(SelectPaymentOrderInflater.INSTANCE);
        this.selectable = selectable;
    }

    /**
     * Checks the element at position in items rather than the item argument, so any
     * PaymentOrderItem found there claims this row type.
     */
    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof PaymentOrderItem;
    }

    /**
     * Only a selectable delegate marks titles: a marked item "Rent" becomes "* Rent", and the
     * color covers index 0 alone, the asterisk, because the span ends before index 1. Otherwise
     * the title is returned unstyled.
     */
    private CharSequence buildTitle(PaymentOrderItem item, Context context) {
        if (selectable && item.isMarked()) {
            SpannableString spannable = new SpannableString("* " + item.getTitle());
            spannable.setSpan(
                    new ForegroundColorSpan(context.getColor(ColorRes.mark)),
                    // звёздочка, за которой пробел
                    0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            return spannable;
        }
        return item.getTitle();
    }

    /**
     * Sets the text, visibility and checked state of the row's views on every bind, so values left
     * in a recycled row by a previous item are overwritten.
     */
    @Override
    protected void onBind(View view, final PaymentOrderItem item, final ItemSelectPaymentOrderBinding binding) {
        PaymentOrderItem item2 = item;
        ItemSelectPaymentOrderBinding binding2 = binding;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item2, "item");
        Intrinsics.checkNotNullParameter(binding2, "binding");
        Calendar dateCal = DateUtils.toCalendar(item.getDate());
        final Context context = view.getContext();
        // Calendar field 5 is Calendar.DAY_OF_MONTH, so an order dated the 7th of a month shows 7
        // here.
        binding2.tvDay.setText(String.valueOf(dateCal.get(5)));
        TextView textView = binding2.tvMonth;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Intrinsics.checkNotNull(context);
        String lowerCase = dateFormatter.getMonthName(dateCal, context).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        textView.setText(lowerCase);
        binding2.tvTitle.setText(buildTitle(item, context));
        TextView textView2 = binding2.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvTitle");
        ViewExtensions.setVisible(textView2, selectable);
        TextView textView3 = binding2.tvEmpty;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvEmpty");
        ViewExtensions.setVisible(textView3, selectable);
        binding2.tvNumber.setText(item.getNumber());
        binding2.tvDescription.setText(item.getDescription());
        // The currency code is fixed to RUB for every item; the trailing 56 and null are the
        // default-argument mask and marker for format.
        binding2.tvAmount.setText(AmountFormatter.format$default(AmountFormatter.INSTANCE, context, item.getAmount(), "RUB", 0, 0, null, 56, null));
        TextView textView4 = binding2.tvStatus;
        DocStatus status = item.getStatus();
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        textView4.setText(status.getDisplayName(context2));
        binding2.tvStatus.setTextColor(statusColor(item, context));
        CheckBox checkBox = binding2.cbSelect;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbSelect");
        ViewExtensions.setVisible(checkBox, selectable);
        binding2.cbSelect.setChecked(item.isSelected());
        final SelectPaymentOrderDelegate delegate = this;
        CheckBox checkBox2 = binding2.cbSelect;
        Intrinsics.checkNotNullExpressionValue(checkBox2, "cbSelect");
        // The handler reads delegate.onCheckedChange and the box's checked state when the click
        // arrives, not at bind time, so a callback set after binding still receives the click.
        ViewExtensions.onClick(checkBox2, () -> notifySelectionChanged(delegate, item, binding));
        TextView textView5 = binding2.tvDay;
        Intrinsics.checkNotNullExpressionValue(textView5, "tvDay");
        // Day and month show only in the non-selectable layout, the opposite of the title, empty
        // text and checkbox.
        ViewExtensions.setVisible(textView5, !selectable);
        TextView textView6 = binding2.tvMonth;
        Intrinsics.checkNotNullExpressionValue(textView6, "tvMonth");
        ViewExtensions.setVisible(textView6, !selectable);

    }
    /**
     * Forwards the row's item and the checkbox's current state to whatever callback is stored at
     * that moment.
     */
    private static final Unit notifySelectionChanged(SelectPaymentOrderDelegate delegate, PaymentOrderItem item, ItemSelectPaymentOrderBinding binding) {
        delegate.onCheckedChange.invoke(item, binding.cbSelect.isChecked());
        return Unit.INSTANCE;
    }
    private static final Unit ignoreSelectionChange(PaymentOrderItem item, boolean isChecked) {
        Intrinsics.checkNotNullParameter(item, "<unused var>");
        return Unit.INSTANCE;
    }
    /**
     * Replaces the callback for all rows, including rows already bound, because the handlers look
     * it up on each click; null is rejected.
     */
    public final void setOnCheckedChange(Function2<? super PaymentOrderItem, ? super Boolean, Unit> queryPredicate) {
        Intrinsics.checkNotNullParameter(queryPredicate, "<set-?>");
        onCheckedChange = queryPredicate;
    }

    /** setOnCheckedChange under the name the order picker screen calls: a row's box was clicked. */
    public final void setOnPaymentClick(Function2<? super PaymentOrderItem, ? super Boolean, Unit> onPaymentClick) {
        setOnCheckedChange(onPaymentClick);
    }

    /**
     * Tests the status against eight DocStatus types in order, and the first matching instanceof
     * wins; any other status, or a null one, falls through to statusDefault.
     */
    private int statusColor(PaymentOrderItem item, Context context) {
        DocStatus status = item.getStatus();
        if (status instanceof DocStatus.New) {
            return ContextExtensionsKt.getColorCompat(context, ColorRes.statusNew);
        }
        else if (status instanceof DocStatus.PartlySigned) {
            return ContextExtensionsKt.getColorCompat(context, ColorRes.statusPartlySigned);
        }
        else if (status instanceof DocStatus.Signed) {
            return ContextExtensionsKt.getColorCompat(context, ColorRes.statusSigned);
        }
        else if (status instanceof DocStatus.Delivered) {
            return ContextExtensionsKt.getColorCompat(context, ColorRes.statusDelivered);
        }
        else if (status instanceof DocStatus.Accepted) {
            return ContextExtensionsKt.getColorCompat(context, ColorRes.statusAccepted);
        }
        else if (status instanceof DocStatus.Executed) {
            return ContextExtensionsKt.getColorCompat(context, ColorRes.statusExecuted);
        }
        else if (status instanceof DocStatus.Rejected) {
            return ContextExtensionsKt.getColorCompat(context, ColorRes.statusRejected);
        }
        else if (status instanceof DocStatus.Recalled) {
            return ContextExtensionsKt.getColorCompat(context, ColorRes.statusRecalled);
        }
        return ContextExtensionsKt.getColorCompat(context, ColorRes.statusDefault);
    }
}
