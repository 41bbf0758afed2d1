/*
 * Renders feed entries whose event type is Payment as swipeable rows. The front shows the day
 * number, a lowercased month, the title, the description and a signed, coloured amount. The
 * right-edge back layout holds the reply, print and restore buttons. Four callback properties
 * carry taps out to the owner, and each menu callback runs before the swipe layout closes. The
 * copy, return and delete buttons are always hidden here. The restore button shows only when the
 * event may create a document and AllowedAccounts accepts its currency.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import android.view.View
import com.daimajia.swipe.SwipeLayout
import databinding.ItemFeedPaymentBinding
import delegate.AbstractItemDelegate
import app.settings2.EventType
import extensions.setOnClick
import extensions.setVisible
import format.DateFormatter
import items.ListItem
import model.ProductEventItemModel
import app.ui.util.AllowedAccounts
import app.ui.util.AmountFormatter
import app.resource.ids.ColorRes
import app.util.DateUtils
import java.util.Calendar

open class PaymentFeedDelegate :
        AbstractItemDelegate<ProductEventItemModel, ItemFeedPaymentBinding>(ItemFeedPaymentBinding::inflate) {

    /**
     * Callbacks default to no-ops, so taps before the owner assigns them do nothing.
     */
    var onFrontClick: (ProductEventItemModel) -> Unit = {}
    var onReplyClick: (ProductEventItemModel) -> Unit = {}
    var onPrintClick: (ProductEventItemModel) -> Unit = {}
    var onRestoreClick: (ProductEventItemModel) -> Unit = {}

    /**
     * A "+" sign switches both the amount and the currency to the positive colour. Any other value
     * keeps the two colours distinct.
     */
    private fun getAmountColor(event: ProductEventItemModel): Int =
        if (event.amountSign == "+") ColorRes.colorAmountPositive else ColorRes.colorAmount

    private fun getCurrencyColor(event: ProductEventItemModel): Int =
        if (event.amountSign == "+") ColorRes.colorAmountPositive else ColorRes.colorCurrency

    private fun formatAmount(event: ProductEventItemModel, ctx: Context): Spannable {
        val currencyColor = getCurrencyColor(event)
        val amountColor = getAmountColor(event)

        return AmountFormatter.format(
                ctx,
                event.amount,
                event.currency,
                currencyColor,
                amountColor,
                event.amountSign
        )
    }

    /**
     * Checks the entry at index, not the item parameter.
     */
    override fun isItemType(
        item: ListItem,
        items: List<ListItem>,
        index: Int
    ): Boolean {

        return items[index] is ProductEventItemModel && (items[index] as ProductEventItemModel).eventType == EventType.Payment

    }

    override fun View.bind(item: ProductEventItemModel, binding: ItemFeedPaymentBinding) {
        val context = this.context
        val date = DateUtils.toCalendar(item.date)

        binding.apply {
            // The select button shows only in read-only mode, while swiping below is enabled only
            // outside it, so a row offers one or the other.
            ibSelect.setVisible(isReadOnly())
            // Day of month as a bare number; for example, the 5th gives "5".
            tvDay.text = date[Calendar.DAY_OF_MONTH].toString()
            tvMonth.text = DateFormatter.INSTANCE.format(date, context).lowercase()
            tvTitle.text = item.title
            tvDescription.text = item.description
            tvAmount.text = formatAmount(item, context)

            buttonMenuCopy.setVisible(false)
            buttonMenuReturn.setVisible(false)
            buttonMenuDelete.setVisible(false)
            buttonMenuRestore.setVisible(item.canCreateDocument && AllowedAccounts.INSTANCE.isAllowed(item.currency))

            swipeLayout.setSwipeEnabled(!isReadOnly())

            swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, layoutBack)
            swipeLayout.isClickToClose = true

            // Each lambda captures the item from this bind call, and every menu action closes the
            // swipe after invoking its callback.
            layoutFront.setOnClick { onFrontClick(item) }
            buttonMenuReply.setOnClick {
                onReplyClick(item)
                swipeLayout.close()
            }
            buttonMenuPrint.setOnClick {
                onPrintClick(item)
                swipeLayout.close()
            }
            buttonMenuRestore.setOnClick {
                onRestoreClick(item)
                swipeLayout.close()
            }
        }
    }
}
