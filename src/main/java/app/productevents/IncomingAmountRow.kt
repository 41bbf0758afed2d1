/*
 * Binds rows for EventType.Incoming. They are never deletable and are replyable exactly when
 * showSign is true. The amount is shown as its absolute value, coloured POSITIVE when amountSign
 * is "+" and NEGATIVE otherwise, with amountSign as the fallback sign. The status text is always
 * the looked-up string, whatever the status.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import items.ListItem
import app.resource.ids.ColorRes
import app.settings2.EventType
import app.productevents.format.AmountFormatter
import app.util.lookup
import feed.model.ProductEventItemModel
import java.math.BigDecimal

/**
 * showSign feeds both the base replyAllowed and isReplyable.
 */
open class IncomingAmountRow(
    private val showSign: Boolean
) : EventRowBinder(
    returnAllowed = false,
    replyAllowed = showSign,
    paymentAllowed = false
) {

    override fun isDeletable(model: ProductEventItemModel): Boolean = false

    override fun isReplyable(model: ProductEventItemModel): Boolean = showSign

    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType == EventType.Incoming

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // A zero of scale 0 returns the looked-up text, so no colour is chosen.
        if (model.amount == BigDecimal.ZERO) {
            return SpannableString.valueOf(String.lookup())
        }

        // Only exactly "+" gives POSITIVE; any other value, such as "-", gives NEGATIVE.
        val printColor = when {
            model.amountSign == "+" -> ColorRes.POSITIVE
            else -> ColorRes.NEGATIVE
        }

        val returnColor = getReturnStateRes(model)

        // abs drops the amount's own sign: -150 is passed as 150, and the shown sign comes from
        // amountSign.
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

    /**
     * The model's status is not read here.
     */
    override fun getStatusText(model: ProductEventItemModel, context: Context): String =
        String.lookup()
}
