/*
 * Binds Rub-type feed entries, forwarding its three flags unchanged to FeedPaymentItemBinder. The
 * amount is formatted with the event's own sign and the base print-state and return-state colours.
 * It also adapts a screen-specific Listener onto the base ActionListener, so the owner registers
 * through setListener(Listener) and setOnItemClickListener rather than through the base hooks.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import app.document.DocStatus
import app.settings2.EventType
import items.ListItem
import model.ProductEventItemModel
import app.ui.util.AmountFormatter

open class RubEventDelegate(
    private val hasSign: Boolean,
    private val hasCurrency: Boolean,
    private val hasStatus: Boolean
) : FeedPaymentItemBinder(
    hasSign,
    hasCurrency,
    hasStatus
        ) {
    /**
     * Uses type checks, so any DocStatus that is a Reversed or Withdrawn instance counts.
     */
    private fun isHiddenEventType(status: DocStatus?) =
            status is DocStatus.Reversed || status is DocStatus.Withdrawn

    override fun isItemType(item: ListItem, items: List<ListItem>, index: Int) =
            items[index] is ProductEventItemModel && (items[index] as ProductEventItemModel).eventType == EventType.Rub


    override fun buildSubtitle(item: ProductEventItemModel, ctx: Context): String = item.buildSubtitleOf(ctx)
    /**
     * A null description becomes an empty subtitle.
     */
    private fun ProductEventItemModel.buildSubtitleOf(ctx: Context) = this.description ?: ""

    override fun buildSpannableDescription(item: ProductEventItemModel, ctx: Context): Spannable = item.buildSpannableDescriptionOf(ctx)
    private fun ProductEventItemModel.buildSpannableDescriptionOf(ctx: Context): Spannable {
        val printColor = getPrintStateRes(this)
        val returnColor = getReturnStateRes(this)
        return AmountFormatter.format(
                ctx,
                this.amount,
                this.currency,
                printColor,
                returnColor,
                this.amountSign
        )
    }

    /**
     * Requires canCreateDocument plus either a matching event category or a Reversed/Withdrawn
     * status. For example, a Withdrawn event with canCreateDocument false is not creatable.
     */
    override fun isCreatable(event: ProductEventItemModel) =
            event.canCreateDocument && (DocStatus.EventCategoryMatcher.matches(event.status) || isHiddenEventType(
                    event.status
                                                                                                            ))

    /**
     * The row menu's actions as the tax task's payments screen names them: the change button
     * (reply) edits, the return button signs, the print button shares the printed form.
     */
    interface Listener {
        fun onEditClick(item: ProductEventItemModel)
        fun onCopyClick(item: ProductEventItemModel)
        fun onDeleteClick(item: ProductEventItemModel)
        fun onSignClick(item: ProductEventItemModel)
        fun onShareClick(item: ProductEventItemModel)
    }

    /**
     * Overload resolution picks the base setListener that takes an ActionListener, because the
     * argument type differs. Copy and delete map straight across; the other three go to the
     * renamed methods.
     */
    fun setListener(listener: Listener) {
        setListener(object : ActionListener {
            override fun onPrint(item: ProductEventItemModel) = listener.onShareClick(item)
            override fun onCopy(item: ProductEventItemModel) = listener.onCopyClick(item)
            override fun onReply(item: ProductEventItemModel) = listener.onEditClick(item)
            override fun onReturn(item: ProductEventItemModel) = listener.onSignClick(item)
            override fun onDelete(item: ProductEventItemModel) = listener.onDeleteClick(item)
        })
    }

    /** A tap on a row (not on its menu). */
    fun setOnItemClickListener(listener: (ProductEventItemModel) -> Unit) {
        // Forwards to the base click registration unchanged.
        setOnItemClick(listener)
    }
}
