package app.lists;

import model.ExpandableItem;

/**
 * An item of a document's attachment list, shown in the expandable read-only section; the
 * attachments themselves (app.domain.Attachment) are such items.
 */
public interface AttachmentListItem extends ExpandableItem {
}
