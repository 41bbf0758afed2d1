/*
 * Binds feed entries of Pending type through FeedPaymentItemBinder, which is constructed with all
 * three flags false. It supplies the subtitle, the coloured amount and the status text. Create,
 * return and delete are reported unavailable for every event. The subtitle is the description, or
 * an empty string when the description is null.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import app.document.DocStatus
import document.StatusDescription
import app.settings2.EventType
import items.ListItem
import model.ProductEventItemModel
import app.ui.util.AmountFormatter
import app.resource.ids.ColorRes
import utils.lookup

open class PendingEventDelegate : FeedPaymentItemBinder(false, false, false) {
    override fun isItemType(item: ListItem, items: List<ListItem>, index: Int) =
            items[index] is ProductEventItemModel && (items[index] as ProductEventItemModel).eventType == EventType.Pending


    override fun buildSubtitle(item: ProductEventItemModel, ctx: Context): String = item.buildSubtitleOf(ctx)
    private fun ProductEventItemModel.buildSubtitleOf(ctx: Context): String = this.description ?: ""

    override fun buildSpannableDescription(item: ProductEventItemModel, ctx: Context): Spannable = item.buildSpannableDescriptionOf(ctx)
    /**
     * The first colour argument is the slot PaymentFeedDelegate fills with the currency colour;
     * the second is the amount colour. If the sign is not "+", or the event is an incoming
     * PaymentKind, those slots get the base print-state and return-state colours respectively.
     */
    private fun ProductEventItemModel.buildSpannableDescriptionOf(ctx: Context): Spannable {
        // Incoming amounts get the positive color unless the status is PaymentKind
        return AmountFormatter.format(
                ctx,
                this.amount,
                this.currency,
                if (this.amountSign == "+" && this.status != DocStatus.PaymentKind)
                    ColorRes.colorAmountPositive else getPrintStateRes(
                        this
                                                ),
                if (this.amountSign == "+" && this.status != DocStatus.PaymentKind)
                    ColorRes.colorAmountPositive else getReturnStateRes(this),
                this.amountSign
                                     )
    }

    override fun getStatusText(item: ProductEventItemModel, ctx: Context): String = item.getStatusTextOf(ctx)
    /**
     * Only PaymentKind looks up a StatusDescription. Every other status falls through to
     * String.lookup(), as does a PaymentKind with no description found.
     */
    private fun ProductEventItemModel.getStatusTextOf(ctx: Context): String {
        return if (this.status == DocStatus.PaymentKind) {
            StatusDescription.find(this.status)?.getStatusDescription(ctx)
        } else {
            null
        }
                ?: String.lookup()
    }

    override fun isCreatable(event: ProductEventItemModel) = false
    override fun isReturnable(eventType: EventType, status: DocStatus?) = false
    override fun isDeletable(event: ProductEventItemModel) = false
}
