package app.productevents

import android.content.Context
import android.text.Spannable
import items.ListItem
import app.resource.ids.ResourceIds2
import app.settings2.EventType
import app.productevents.format.AmountFormatter
import feed.model.ProductEventItemModel
import java.math.BigDecimal

/**
 * Transfer rows always format in RUB and ignore model.currency.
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

        // abs is applied and no fallbackSign is given, so the amount shows no direction. The
        // subtitle chooses between the incoming and outgoing texts.
        return AmountFormatter.format(
            context = context,
            amount = model.amount.abs(),
            currency = "RUB",
            textColor = printColor,
            deletedColor = returnColor
        )
    }

    override fun buildSubtitle(model: ProductEventItemModel, context: Context): String {
        // The description has the form "from>to"
        val parts = model.description?.split(">")

        // Missing parts fall back to "". "A>B" gives A and B, "A" gives A and "", and parts after
        // the second are ignored. A null description leaves both null.
        val from = parts?.getOrElse(0) { "" }
        val to = parts?.getOrElse(1) { "" }

        return when {
            // compareTo ignores scale. Zero and negative amounts take the outgoing text with the
            // "to" part.
            model.amount.compareTo(BigDecimal.ZERO) > 0 -> {
                context.getString(ResourceIds2.INCOMING_TEXT, from)
            }
            else -> {
                context.getString(ResourceIds2.OUTGOING_TEXT, to)
            }
        }
    }
}
