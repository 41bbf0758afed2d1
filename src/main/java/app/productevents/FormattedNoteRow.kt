/*
 * Binds rows whose eventType equals EventType.FormattedNote. The amount is formatted in the
 * model's currency with the model's own amountSign as the fallback sign, and other permissions
 * come from the base.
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

open class FormattedNoteRow(
    replyAllowed: Boolean
) : EventRowBinder(
    returnAllowed = false,
    replyAllowed = replyAllowed,
    paymentAllowed = false
) {

    /**
     * The match uses equality with EventType.FormattedNote and reads list[position], not item.
     */
    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType == EventType.FormattedNote

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // A zero of scale 0 shows the looked-up text instead of an amount.
        if (model.amount == BigDecimal.ZERO) {
            return SpannableString.valueOf(String.lookup())
        }

        val printColor = getPrintStateRes(model)
        val returnColor = getReturnStateRes(model)

        // The fallback sign comes from model.amountSign rather than a fixed "-" or "+". The amount
        // is not passed through abs.
        return AmountFormatter.format(
            context = context,
            amount = model.amount,
            currency = model.currency,
            textColor = printColor,
            deletedColor = returnColor,
            fallbackSign = model.amountSign
        )
    }

    /**
     * A null description becomes an empty subtitle.
     */
    override fun buildSubtitle(model: ProductEventItemModel, context: Context): String =
        model.description ?: ""
}
