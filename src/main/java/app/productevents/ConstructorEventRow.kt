/*
 * Binds rows whose eventType is an EventType.Constructor. Create and delete need the event's kind
 * to be in ConstructorKind.all() and the model's own canCreateDocument or canDeleteDocument flag.
 * Delete also needs a deletable status category and a status other than DocStatus.Pending. Reply
 * follows the base isPrintable, and amounts are formatted in the model's currency with "-" as the
 * fallback sign.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import items.ListItem
import app.constructors.ConstructorKind
import app.document.DocStatus
import app.settings2.EventType
import app.productevents.format.AmountFormatter
import app.util.lookup
import feed.model.ProductEventItemModel
import java.math.BigDecimal

/**
 * replyAllowed goes to the base, while return and payment stay false.
 */
open class ConstructorEventRow(
    replyAllowed: Boolean
) : EventRowBinder(
    returnAllowed = false,
    replyAllowed = replyAllowed,
    paymentAllowed = false
) {

    override fun isCreatable(model: ProductEventItemModel): Boolean {
        val kinds = ConstructorKind.all()
        // The cast throws ClassCastException for any event type other than Constructor, so it
        // holds only for models that matchesItem accepted.
        return kinds.contains((model.eventType as EventType.Constructor).kind()) &&
            model.canCreateDocument
    }

    override fun isDeletable(model: ProductEventItemModel): Boolean {
        val kinds = ConstructorKind.all()
        // All four conditions must hold; for example, a deletable category with status Pending
        // still gives false.
        return kinds.contains((model.eventType as EventType.Constructor).kind()) &&
            DocStatus.EventCategoryMatcher.isDeletableCategory(model.status) &&
            model.status !is DocStatus.Pending &&
            model.canDeleteDocument
    }

    /**
     * Whatever the base decides about printing also decides reply.
     */
    override fun isReplyable(model: ProductEventItemModel): Boolean =
        isPrintable(model)

    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            (list[position] as ProductEventItemModel).eventType is EventType.Constructor

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // Scale counts in this equals check, so only a plain zero returns the looked-up text.
        if (model.amount == BigDecimal.ZERO) {
            return SpannableString.valueOf(String.lookup())
        }

        val printColor = getPrintStateRes(model)
        val returnColor = getReturnStateRes(model)

        // "-" is the fallback sign; the amount itself is passed unchanged, keeping its own sign.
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
