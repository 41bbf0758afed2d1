package app.attachment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A file attached to an electronic signature order on the server: its id, file name, size in
 * bytes and MIME type. DocumentAttachmentMapper turns it into the attachment list's row.
 */
public class EsAttachment {
    private final long id;
    private final String name;
    private final long size;
    private final String mimeType;

    public EsAttachment(long id, String name, long size, String mimeType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + this.id + ", name=" + this.name + ", size=" + this.size + ", mimeType=" + this.mimeType + ")";
    }
}
