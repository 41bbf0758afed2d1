/*
 * Binds rows for EventType.NegativeSigned on top of FeedPaymentItemBinder, forwarding its three
 * flags. They are never creatable. The amount is always formatted, with no zero short-cut, using
 * the model's currency and "-" as the fallback sign.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import items.ListItem
import app.settings2.EventType
import app.productevents.format.AmountFormatter
import feed.model.ProductEventItemModel

/**
 * The three flags are passed straight to FeedPaymentItemBinder in the same order.
 */
open class NegativeSignedAmountRow(
    private val returnAllowed: Boolean,
    private val replyAllowed: Boolean,
    private val paymentAllowed: Boolean
) : FeedPaymentItemBinder(returnAllowed, replyAllowed, paymentAllowed) {

    override fun isCreatable(model: ProductEventItemModel): Boolean = false

    /**
     * The match uses equality with EventType.NegativeSigned on list[position].
     */
    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType == EventType.NegativeSigned

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // There is no zero check, so a zero amount also goes through AmountFormatter.
        val printColor = getPrintStateRes(model)
        val returnColor = getReturnStateRes(model)

        return AmountFormatter.format(
            context = context,
            amount = model.amount,
            currency = model.currency,
            textColor = printColor,
            deletedColor = returnColor,
            fallbackSign = "-"
        )
    }

    /**
     * A null description becomes an empty subtitle.
     */
    override fun buildSubtitle(model: ProductEventItemModel, context: Context): String =
        model.description ?: ""
}
