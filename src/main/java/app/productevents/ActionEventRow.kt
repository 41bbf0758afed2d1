/*
 * Binds feed rows for action events. A row is claimed when the entry at the given position is a
 * ProductEventItemModel whose eventType is an EventType.ActionEvent, and its amount is rendered
 * through AmountFormatter in the model's currency. Both creation and reply are refused for
 * DocStatus.EventCategoryConstants and DocStatus.PaymentKind, and creation also needs
 * model.canCreateDocument.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import items.ListItem
import app.document.DocStatus
import app.settings2.EventType
import app.productevents.format.AmountFormatter
import app.util.lookup
import feed.model.ProductEventItemModel
import java.math.BigDecimal

/**
 * All three base flags are false, and isReplyable still applies its own status rule on top.
 */
open class ActionEventRow : EventRowBinder(
    returnAllowed = false,
    replyAllowed = false,
    paymentAllowed = false
) {

    /**
     * For example, status PaymentKind gives false even when canCreateDocument is true.
     */
    override fun isCreatable(model: ProductEventItemModel): Boolean {
        val nonCreatableStatuses = arrayOf(DocStatus.EventCategoryConstants, DocStatus.PaymentKind)
        return !nonCreatableStatuses.contains(model.status) && model.canCreateDocument
    }

    override fun isReplyable(model: ProductEventItemModel): Boolean {
        val nonReplyableStatuses = arrayOf(DocStatus.EventCategoryConstants, DocStatus.PaymentKind)
        return !nonReplyableStatuses.contains(model.status)
    }

    /**
     * The decision reads list[position], not item. The type check runs first, so the cast only
     * runs on a ProductEventItemModel, and "is" accepts any ActionEvent instance.
     */
    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType is EventType.ActionEvent

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // == on BigDecimal calls equals, which also compares scale: 0 takes this branch, but 0.00
        // goes on to the formatter.
        if (model.amount == BigDecimal.ZERO) {
            return SpannableString.valueOf(String.lookup())
        }

        val printColor = getPrintStateRes(model)
        val returnColor = getReturnStateRes(model)

        // No fallbackSign is given here, unlike the rows that pass "-" or "+".
        return AmountFormatter.format(
            context = context,
            amount = model.amount,
            currency = model.currency,
            textColor = printColor,
            deletedColor = returnColor
        )
    }

    /**
     * A null description becomes an empty subtitle.
     */
    override fun buildSubtitle(model: ProductEventItemModel, context: Context): String =
        model.description ?: ""
}
