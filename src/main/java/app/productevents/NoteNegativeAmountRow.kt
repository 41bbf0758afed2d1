/*
 * Binds rows for EventType.NoteNegative. They are never creatable, and reply follows
 * showReplyButton through the base. The amount is always formatted with "-" as the fallback sign.
 * A missing description falls back to a looked-up string rather than "".
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import items.ListItem
import app.settings2.EventType
import app.productevents.format.AmountFormatter
import app.util.lookup
import feed.model.ProductEventItemModel

/**
 * showReplyButton becomes the base replyAllowed.
 */
open class NoteNegativeAmountRow(
    private val showReplyButton: Boolean
) : EventRowBinder(
    returnAllowed = false,
    replyAllowed = showReplyButton,
    paymentAllowed = false
) {

    override fun isCreatable(model: ProductEventItemModel): Boolean = false

    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType == EventType.NoteNegative

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // There is no zero short-cut here; a zero amount is formatted like any other.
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
     * A null description gives the looked-up text, where the other rows give "".
     */
    override fun buildSubtitle(model: ProductEventItemModel, context: Context): String =
        model.description ?: String.lookup()
}
