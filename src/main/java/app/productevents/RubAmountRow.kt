/*
 * Binds rows whose eventType is RubPrimary or RubSecondary. A row is creatable when
 * canCreateDocument holds and the status is either in a creatable category or of a pending kind.
 * The amount is formatted with currency fixed to "RUB", ignoring model.currency, and with no
 * fallback sign.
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
 * The constructor flag becomes the base replyAllowed, and payment and return stay false.
 */
open class RubAmountRow(
    paymentAllowed: Boolean
) : EventRowBinder(
    returnAllowed = false,
    replyAllowed = paymentAllowed,
    paymentAllowed = false
) {

    /**
     * Both Pending and Waiting count here.
     */
    private fun isPendingKind(status: DocStatus): Boolean =
        status is DocStatus.Pending || status is DocStatus.Waiting

    /**
     * For example, a Waiting status with canCreateDocument true gives true even when
     * isCreatableCategory is false. canCreateDocument false always gives false.
     */
    override fun isCreatable(model: ProductEventItemModel): Boolean =
        model.canCreateDocument &&
            (DocStatus.EventCategoryMatcher.isCreatableCategory(model.status) || isPendingKind(model.status))

    /**
     * Set contains relies on equality, so only these two event types match.
     */
    override fun matchesItem(item: ListItem, list: List<ListItem>, position: Int): Boolean =
        list[position] is ProductEventItemModel &&
            setOf(EventType.RubPrimary, EventType.RubSecondary)
                .contains((list[position] as ProductEventItemModel).eventType)

    override fun buildSpannableDescription(
        model: ProductEventItemModel,
        context: Context
    ): Spannable {
        // A zero of scale 0 returns looked-up text before any colour is computed.
        if (model.amount == BigDecimal.ZERO) {
            return SpannableString.valueOf(String.lookup())
        }

        val printColor = getPrintStateRes(model)
        val returnColor = getReturnStateRes(model)

        // The currency is the literal "RUB" for both event types.
        return AmountFormatter.format(
            context = context,
            amount = model.amount,
            currency = "RUB",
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
