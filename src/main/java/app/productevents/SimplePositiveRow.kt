/*
 * Binds rows for EventType.SimplePositive. A zero of scale 0 shows looked-up text; any other
 * amount is formatted in the model's currency with "+" as the fallback sign, keeping its own sign.
 * Permissions come from the base with the given reply flag.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import items.ListItem
import app.settings2.EventType
import app.productevents.format.AmountFormatter
import app.util.lookup
import feed.model.ProductEventItemModel
import java.math.BigDecimal

/**
 * replyAllowed goes to the base, while return and payment are fixed false.
 */
open class SimplePositiveRow(
    replyAllowed: Boolean
) : EventRowBinder(
    returnAllowed = false,
    replyAllowed = replyAllowed,
    paymentAllowed = false
) {

    /**
     * The match uses equality with EventType.SimplePositive on list[position]; item is not read.
     */
    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType == EventType.SimplePositive

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // Because equals compares scale, 0.00 is formatted rather than replaced.
        if (model.amount == BigDecimal.ZERO) {
            return SpannableString.valueOf(String.lookup())
        }

        val printColor = getPrintStateRes(model)
        val returnColor = getReturnStateRes(model)

        // "+" is only the fallback; a negative amount is passed with its own sign.
        return AmountFormatter.format(
            context = context,
            amount = model.amount,
            currency = model.currency,
            textColor = printColor,
            deletedColor = returnColor,
            fallbackSign = "+"
        )
    }

    /**
     * A null description becomes an empty subtitle.
     */
    override fun buildSubtitle(model: ProductEventItemModel, context: Context): String =
        model.description ?: ""
}
