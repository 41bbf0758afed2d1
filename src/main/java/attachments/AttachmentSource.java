package attachments;

import android.net.Uri;

/**
 * A file attached to a document as the attachment list takes it in: its id, file name, size in
 * bytes, content type and, once the file is on the device, its Uri.
 */
public interface AttachmentSource {
    long getId();

    String getName();

    long getSize();

    String getContentType();

    Uri getUri();
}
