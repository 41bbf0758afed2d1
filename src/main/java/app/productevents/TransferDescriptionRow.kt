package app.productevents

import android.content.Context
import android.text.Spannable
import items.ListItem
import app.resource.ids.ResourceIds2
import app.settings2.EventType
import app.productevents.format.AmountFormatter
import feed.model.ProductEventItemModel

/**
 * Transfer rows show the amount in the event's currency, signed by its amount sign.
 */
open class TransferDescriptionRow(
    private val returnAllowed: Boolean,
    private val replyAllowed: Boolean,
    private val paymentAllowed: Boolean
) : EventRowBinder(
    returnAllowed = returnAllowed,
    replyAllowed = replyAllowed,
    paymentAllowed = paymentAllowed
) {

    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType == EventType.Transfer

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        val printColor = getPrintStateRes(model)
        val returnColor = getReturnStateRes(model)

        // abs drops the amount's own sign, leaving amountSign as the sign shown. The subtitle
        // chooses between the incoming and outgoing texts.
        return AmountFormatter.format(
            context = context,
            amount = model.amount.abs(),
            currency = model.currency,
            textColor = printColor,
            deletedColor = returnColor,
            fallbackSign = model.amountSign
        )
    }

    override fun buildSubtitle(model: ProductEventItemModel, context: Context): String {
        // The description has the form "from>to"
        val parts = model.description?.split(">")

        // Missing parts fall back to "". "A>B" gives A and B, "A" gives A and "", and parts after
        // the second are ignored. A null description leaves both "".
        val from = parts?.getOrElse(0) { "" } ?: ""
        val to = parts?.getOrElse(1) { "" } ?: ""

        return when {
            // An incoming amount ("+") takes the "from" part, any other the outgoing text with the
            // "to" part.
            model.amountSign == "+" -> {
                context.getString(ResourceIds2.INCOMING_TEXT, from)
            }
            else -> {
                context.getString(ResourceIds2.OUTGOING_TEXT, to)
            }
        }
    }
}
