/*
 * Binds rows for EventType.Outgoing. They are never creatable or replyable, whatever the
 * constructor flag. A zero of scale 0 shows looked-up text; any other amount is formatted in the
 * model's currency with "-" as the fallback sign.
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
 * The paymentAllowed argument is passed as the base replyAllowed, and the base paymentAllowed is
 * fixed false.
 */
open class OutgoingAmountRow(
    paymentAllowed: Boolean
) : EventRowBinder(
    returnAllowed = false,
    replyAllowed = paymentAllowed,
    paymentAllowed = false
) {

    override fun isCreatable(model: ProductEventItemModel): Boolean = false

    /**
     * This override returns false for every model, so the flag passed to the base does not enable
     * reply through this method.
     */
    override fun isReplyable(model: ProductEventItemModel): Boolean = false

    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType == EventType.Outgoing

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // equals compares scale, so 0.00 is formatted while 0 returns the looked-up text.
        if (model.amount == BigDecimal.ZERO) {
            return SpannableString.valueOf(String.lookup())
        }

        val printColor = getPrintStateRes(model)
        val returnColor = getReturnStateRes(model)

        // The amount keeps its own sign, and "-" is only the fallback.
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
