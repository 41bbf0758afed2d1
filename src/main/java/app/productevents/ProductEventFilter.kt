/*
 * Decides, per product event, which actions the feed binder offers and what text it shows. A
 * status of EXCLUDED blocks printing, paying and replying, while deletion needs
 * isCanDeleteDocument and a status accepted by DocStatus.matches, and returning is refused for
 * every event type. The subtitle is the description, or an empty string when that is null.
 */
package app.productevents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.document.DocStatus
import app.resource.ids.DrawableRes
import app.settings2.EventType
import feed.model.ProductEventItemModel
import items.ListItem
import extensions.resolve

open class ProductEventFilter(
    replyAllowed: Boolean,
) : FeedPaymentItemBinder(false, replyAllowed, false) {

    override fun buildSubtitle(item: ProductEventItemModel, ctx: Context): String = item.buildSubtitleOf(ctx)
    private fun ProductEventItemModel.buildSubtitleOf(ctx: Context): String {
        return description ?: ""
    }

    override fun buildSpannableDescription(item: ProductEventItemModel, ctx: Context): Spannable = item.buildSpannableDescriptionOf(ctx)
    private fun ProductEventItemModel.buildSpannableDescriptionOf(ctx: Context): Spannable {
        return SpannableString.valueOf(String.resolve())
    }

    override fun isPrintable(event: ProductEventItemModel): Boolean {
        return event.status != DocStatus.EventCategoryConstants.EXCLUDED
    }

    /**
     * Paying needs an outgoing event and replying an incoming one, so for any one event at most
     * one of isPayable and isReplyable is true.
     */
    override fun isPayable(event: ProductEventItemModel): Boolean {
        return event.isCanCreateDocument && !event.isIncoming && event.status != DocStatus.EventCategoryConstants.EXCLUDED
    }

    override fun isReplyable(event: ProductEventItemModel): Boolean {
        return event.isCanCreateDocument && event.isIncoming && event.status != DocStatus.EventCategoryConstants.EXCLUDED
    }

    override fun isDeletable(event: ProductEventItemModel): Boolean {
        return event.isCanDeleteDocument && DocStatus.matches(event.status)
    }

    override fun isReturnable(eventType: EventType, docStatus: DocStatus?): Boolean {
        return false
    }

    override fun getMenuIconRes(): Int? {
        return DrawableRes.ic_product_event_menu
    }

    /**
     * Decides from items[itemIndex] alone, not from item, so itemIndex must be a valid index into
     * items.
     */
    override fun matchesItem(item: ListItem, items: List<ListItem>, itemIndex: Int): Boolean {
        return items[itemIndex] is ProductEventItemModel &&
                (items[itemIndex] as ProductEventItemModel).eventType == EventType.EventTypeCodes.TARGET
    }
}
