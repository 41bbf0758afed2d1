package attachmentmapper;

import app.attachments.model.AttachmentStatus;
import app.attachments.model.DocumentAttachment;
import app.common.AttachmentView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a file attached to a document into the attachment list's row: shown with its name's
 * extension (none when the name has none) and its content type; a file already on the device is
 * read from its Uri, any other is kept on the server and not downloaded yet.
 */
public final class AttachmentItemMapper {
    public static final AttachmentItemMapper INSTANCE = new AttachmentItemMapper();

    /** Content type of a file whose type is not known. */
    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    private AttachmentItemMapper() {
    }

    public final DocumentAttachment map(attachments.AttachmentSource attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        String name = attachment.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : null;
        String contentType = attachment.getContentType();
        String mimeType = contentType == null || contentType.length() == 0 ? DEFAULT_MIME_TYPE : contentType;
        app.settings2.AttachmentSource source = attachment.getUri() != null
                ? new app.settings2.AttachmentSource.UriSource(attachment.getUri())
                : new AttachmentView.Content(null);
        return new DocumentAttachment(attachment.getId(), name, attachment.getSize(), extension, source, AttachmentStatus.NotLoaded.INSTANCE, mimeType);
    }
}
