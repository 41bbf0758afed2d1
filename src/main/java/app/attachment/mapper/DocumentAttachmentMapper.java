package app.attachment.mapper;

import app.attachment.EsAttachment;
import app.attachments.model.AttachmentStatus;
import app.attachments.model.DocumentAttachment;
import app.common.AttachmentView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a file attached to an order on the server into the attachment list's row: kept on the
 * server and not downloaded yet, shown with its name's extension (none when the name has none).
 */
public final class DocumentAttachmentMapper {
    public static final DocumentAttachmentMapper INSTANCE = new DocumentAttachmentMapper();

    private DocumentAttachmentMapper() {
    }

    public final DocumentAttachment map(EsAttachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        String name = attachment.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : null;
        return new DocumentAttachment(attachment.getId(), name, attachment.getSize(), extension,
                new AttachmentView.Content(null), AttachmentStatus.NotLoaded.INSTANCE, attachment.getMimeType());
    }

    /** The same row for a file attached to a document (DocModel's attachment list). */
    public final DocumentAttachment map(app.document.DocModel.Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        String name = attachment.getName() == null ? "" : attachment.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : null;
        return new DocumentAttachment(attachment.getAttachmentId(), name, attachment.getSize(), extension,
                new AttachmentView.Content(null), AttachmentStatus.NotLoaded.INSTANCE, attachment.getMimeType());
    }
}
