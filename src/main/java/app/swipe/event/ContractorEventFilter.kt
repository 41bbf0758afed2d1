/*
 * Decides how contractor product events appear in a swipeable list and which ones may be swiped,
 * copied or counted as payments. showDate, showStatus and showAmount go to the base view.
 * showEvents is used only here, where it controls both copying and swiping. Titles combine the
 * base class's indicator and status colours with the event amount.
 */
package app.swipe.event

import android.content.Context
import android.text.Spannable
import app.contractor.ContractorEventType
import app.document.DocStatus
import items.ListItem
import app.swipe.event.model.ContractorProductEventItemModel
import app.ui.util.AmountFormatter

class ContractorEventFilter(
    private val showDate: Boolean,
    private val showStatus: Boolean,
    private val showEvents: Boolean,
    private val showAmount: Boolean
) : SwipeEventItemView(showDate, showStatus, showAmount) {
    override fun buildTitle(event: ContractorProductEventItemModel, ctx: Context): Spannable {
        val indicatorColor = getIndicatorColor(event)
        val statusColor = getStatusColor(event)
        // The currency code is fixed to RUB, whatever the event holds.
        return AmountFormatter.formatWithCurrency(ctx, event.amount, "RUB", indicatorColor, statusColor, "-")
    }

    override fun buildDescription(event: ContractorProductEventItemModel, ctx: Context): String {
        // A null description becomes an empty string, so callers always get non-null text.
        val description = event.description ?: ""
        return description
    }

    override fun canCopy(event: ContractorProductEventItemModel): Boolean {
        // When showEvents is false, nothing can be copied. Otherwise an event qualifies if the
        // category matcher accepts its status or the status is a DocStatus.Event.
        if (showEvents)
            return when { DocStatus.EventCategoryMatcher.matches(event.status) -> true
                else -> event.status is DocStatus.Event }
        return false
    }

    override fun isPaymentItem(
        item: ListItem,
        items: List<ListItem>,
        index: Int
    ): Boolean {
        // Only items[index] is checked, not the item argument, so index must be within bounds. Any
        // entry that is not a contractor event, or has a type other than PAYMENT, gives false.
        if (items[index] is ContractorProductEventItemModel) {
            val paymentEvent: ContractorProductEventItemModel = items[index] as ContractorProductEventItemModel
            if (paymentEvent.type == ContractorEventType.PAYMENT) {
                return true
            }
        }
        return false
    }

    override fun canSwipe(event: ContractorProductEventItemModel): Boolean {
        return showEvents
    }
}
