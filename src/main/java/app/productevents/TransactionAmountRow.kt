/*
 * Binds rows for EventType.Transaction. These rows are never creatable, returnable or deletable.
 * The amount is shown as its absolute value with amountSign as the fallback sign. A "+" amount
 * outside DocStatus.PaymentKind forces POSITIVE for both colours; otherwise the base colours
 * apply. The status text uses the component description for PaymentKind and a looked-up string for
 * every other status.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import items.ListItem
import app.document.AppComponentImpl
import app.document.DocStatus
import app.resource.ids.ColorRes
import app.settings2.EventType
import app.productevents.format.AmountFormatter
import app.util.lookup
import feed.model.ProductEventItemModel
import java.math.BigDecimal

/**
 * All three base flags are false, and the overrides below also refuse create, return and delete.
 */
open class TransactionAmountRow : EventRowBinder(
    returnAllowed = false,
    replyAllowed = false,
    paymentAllowed = false
) {

    override fun isCreatable(model: ProductEventItemModel): Boolean = false

    /**
     * This override takes the event type and status rather than the model, and returns false for
     * all of them.
     */
    override fun isReturnable(type: EventType, docStatus: DocStatus?): Boolean = false

    override fun isDeletable(model: ProductEventItemModel): Boolean = false

    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType == EventType.Transaction

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // A zero of scale 0 returns looked-up text, skipping the colour rules.
        if (model.amount == BigDecimal.ZERO) {
            return SpannableString.valueOf(String.lookup())
        }

        // For example, "+" with status PaymentKind falls to getPrintStateRes, and "-" with any
        // status does too.
        val printColor = when {
            model.amountSign == "+" && model.status != DocStatus.PaymentKind -> ColorRes.POSITIVE
            else -> getPrintStateRes(model)
        }

        // This uses the same condition as printColor, so both colours become POSITIVE together or
        // both come from the base.
        val returnColor = when {
            model.amountSign == "+" && model.status != DocStatus.PaymentKind -> ColorRes.POSITIVE
            else -> getReturnStateRes(model)
        }

        // abs removes the amount's own sign: -20 is passed as 20, and amountSign supplies the
        // shown sign.
        return AmountFormatter.format(
            context = context,
            amount = model.amount.abs(),
            currency = model.currency,
            textColor = printColor,
            deletedColor = returnColor,
            fallbackSign = model.amountSign
        )
    }

    override fun buildSubtitle(model: ProductEventItemModel, context: Context): String =
        model.description ?: ""

    override fun getStatusText(model: ProductEventItemModel, context: Context): String =
        when {
            // Only PaymentKind asks AppComponentImpl for a description.
            model.status == DocStatus.PaymentKind -> {
                // fromStatus may give null; then, or when the description is null, the looked-up
                // text is used.
                AppComponentImpl.fromStatus(model.status)?.getStatusDescription(context)
                    ?: String.lookup()
            }
            else -> String.lookup()
        }
}
