/*
 * Converts a stored document attachment into the DocModel.Attachment shape through the shared
 * singleton INSTANCE, copying id, name, mime, size, view type and uri one to one and adding a type
 * taken from the view type.
 */
package app.mapping.payment;

import app.attachments.model.DocumentAttachment;

import app.document.DocModel;

import mapper.Mapper;

import app.settings2.AttachmentViewType;

public final class ItemSummaryMapper implements Mapper<DocumentAttachment, DocModel.Attachment> {

    public static final ItemSummaryMapper INSTANCE = new ItemSummaryMapper();

    private ItemSummaryMapper() {}

    @Override
    public DocModel.Attachment map(DocumentAttachment from) {
        AttachmentViewType viewType;
        return new DocModel.Attachment(
                from.getId(),
                from.getName(),
                from.getMime(),
                from.getSize(),
                from.getViewType(),
                from.getUri(),
                (viewType = from.getViewType()) instanceof AttachmentViewType.Value
                        ? ((AttachmentViewType.Value) viewType).getType()
                        : null
        );
    }
}
