/*
 * Immutable holder pairing a non-null list of document attachments with a separate count. The
 * count is stored as given and is never derived from or checked against the list size.
 */
package app.documents3;

import app.attachments.model.DocumentAttachment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentBundle {
    private final List<DocumentAttachment> attachments;

    private final int count;

    public AttachmentBundle(List<DocumentAttachment> attachments, int count) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.attachments = attachments;
        this.count = count;
    }

    public final List<DocumentAttachment> getAttachments() {
        return this.attachments;
    }

    public final int getCount() {
        return this.count;
    }
}
