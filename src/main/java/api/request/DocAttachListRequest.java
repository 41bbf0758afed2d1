/*
 * Names several attachments of one document by a type, a document id and a list of attachment ids.
 * The list is stored as given, not copied, so getAttachIds returns the caller's own list, and
 * instances compare by identity since there is no equals.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocAttachListRequest {
    private final String type;
    private final long docId;
    private final List<Long> attachIds;

    public DocAttachListRequest(String type, long docId, List<Long> attachIds) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachIds, "attachIds");
        this.type = type;
        this.docId = docId;
        this.attachIds = attachIds;
    }

    public final List<Long> getAttachIds() {
        return this.attachIds;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final String getType() {
        return this.type;
    }

    public static final int $stable = 8;
}
