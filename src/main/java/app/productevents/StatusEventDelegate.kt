/*
 * Binds Status-type feed entries with all three base flags false. Each row shows the description,
 * the amount or a String.lookup() placeholder, and a status label coloured by outcome. Accepted
 * and Rejected sent statuses get the success and error colours; every other status gets the
 * default one. Print, create, return and reply are reported unavailable for every event, while
 * deletion follows the event's canDeleteDocument flag.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.document.DocStatus
import app.settings2.EventType
import app.binding2.getColorCompat
import items.ListItem
import model.ProductEventItemModel
import app.ui.util.AmountFormatter
import app.resource.ids.ColorRes
import utils.lookup
import java.math.BigDecimal

open class StatusEventDelegate : FeedPaymentItemBinder(false, false, false) {

    override fun isItemType(item: ListItem, items: List<ListItem>, index: Int) =
            items[index] is ProductEventItemModel && (items[index] as ProductEventItemModel).eventType == EventType.Status


    override fun buildSubtitle(item: ProductEventItemModel, ctx: Context): String = item.buildSubtitleOf(ctx)
    private fun ProductEventItemModel.buildSubtitleOf(ctx: Context) = this.description ?: ""

    override fun buildSpannableDescription(item: ProductEventItemModel, ctx: Context): Spannable = item.buildSpannableDescriptionOf(ctx)
    /**
     * Uses BigDecimal equality, which also compares scale. An amount of 0 shows the placeholder,
     * while 0.00 or null goes to the formatter with the event's own sign.
     */
    private fun ProductEventItemModel.buildSpannableDescriptionOf(ctx: Context): Spannable =
            if (this.amount == BigDecimal.ZERO) {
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
                        this.amountSign
                )
            }

    override fun getStatusText(item: ProductEventItemModel, ctx: Context): String = item.getStatusTextOf(ctx)
    private fun ProductEventItemModel.getStatusTextOf(ctx: Context): String {
        // An Empty status shows the String.lookup() text, a null status an empty string, and any
        // other status its own toText.
        return if (this.status == DocStatus.Empty) String.lookup() else this.status?.toText(
                ctx
                                                                                                            ) ?: ""
    }

    override fun getStatusColor(item: ProductEventItemModel, ctx: Context): Int = item.getStatusColorOf(ctx)
    /**
     * Compared with ==, so only those exact status values pick the success or error colour; each
     * branch resolves its colour through getColorCompat with this context.
     */
    private fun ProductEventItemModel.getStatusColorOf(ctx: Context): Int {
        return if (this.status == DocStatus.Sent.Accepted) {
            ctx.getColorCompat(ColorRes.colorStatusSuccess)
        } else {
            if (this.status == DocStatus.Sent.Rejected) {
                ctx.getColorCompat(ColorRes.colorStatusError)
            } else {
                ctx.getColorCompat(ColorRes.colorStatusDefault)
            }
        }
    }

    override fun isPrintable(event: ProductEventItemModel) = false
    override fun isCreatable(event: ProductEventItemModel) = false
    override fun isReturnable(eventType: EventType, status: DocStatus?) = false
    override fun isReplyable(event: ProductEventItemModel) = false
    override fun isDeletable(event: ProductEventItemModel) = event.canDeleteDocument

}
