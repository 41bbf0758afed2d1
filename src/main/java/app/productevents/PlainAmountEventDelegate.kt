/*
 * Binds Plain-type feed entries. The amount is always formatted with a "-" sign, whatever the
 * event's own sign. When the amount is zero, String.lookup() text is shown instead. isReplyable
 * returns false for every event, whatever replyAllowed was passed to the base binder.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.document.DocStatus
import app.settings2.EventType
import items.ListItem
import model.ProductEventItemModel
import app.ui.util.AmountFormatter
import utils.lookup
import java.math.BigDecimal

open class PlainAmountEventDelegate(replyAllowed: Boolean) : FeedPaymentItemBinder(
    false,
    replyAllowed,
    false
        ) {
    override fun isItemType(item: ListItem, items: List<ListItem>, index: Int) =
            items[index] is ProductEventItemModel && (items[index] as ProductEventItemModel).eventType == EventType.Plain


    override fun buildSubtitle(item: ProductEventItemModel, ctx: Context): String = item.buildSubtitleOf(ctx)
    private fun ProductEventItemModel.buildSubtitleOf(ctx: Context): String = this.description ?: ""

    override fun buildSpannableDescription(item: ProductEventItemModel, ctx: Context): Spannable = item.buildSpannableDescriptionOf(ctx)
    /**
     * compareTo ignores scale, so 0 and 0.00 both count as zero. A null amount makes the
     * comparison null rather than 0, so it goes to the formatter.
     */
    private fun ProductEventItemModel.buildSpannableDescriptionOf(ctx: Context): Spannable =
            if (this.amount?.compareTo(BigDecimal.ZERO) == 0) {
                SpannableString.valueOf(String.lookup())
            } else {
                val printColor = getPrintStateRes(this)
                val returnColor = getReturnStateRes(this)
                AmountFormatter.format(
                        ctx,
                        this.amount,
                        this.currency,
                        printColor,
                        returnColor,
                        "-"
                )
            }


    /**
     * Creatable only when the event allows document creation and its status either matches
     * EventCategoryMatcher or equals Withdrawn.
     */
    override fun isCreatable(event: ProductEventItemModel) = event.canCreateDocument && (
            DocStatus.EventCategoryMatcher.matches(event.status)
                    ||
                    event.status == DocStatus.Withdrawn)

    override fun isReplyable(event: ProductEventItemModel) = false

}
