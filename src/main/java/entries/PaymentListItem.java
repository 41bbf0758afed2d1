package entries;

import app.document.DocStatus;

import filters.ItemType;

import items.ListItem;

import java.util.Date;

/**
 * One row of the payments list, as the row's swipe actions and the payments presenter see it:
 * the document id, the recipient's name, the document date, status and kind. feeditem.FeedEvent
 * (the contractor feed row) implements it.
 */
public interface PaymentListItem extends ListItem {

    String getId();

    String getName();

    Date getDate();

    /** May be null. */
    DocStatus getStatus();

    ItemType getType();
}
