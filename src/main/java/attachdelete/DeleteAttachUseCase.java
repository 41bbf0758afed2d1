/*
 * Deletes a document's attachments: buildUseCase packs the document type, document id and
 * attachment ids from Params into one DocAttachListRequest and returns the Completable from
 * DocDeleteAttachDs.delete.
 */
package attachdelete;

import api.bindings.DocDeleteAttachDs;
import api.request.DocAttachListRequest;

import java.util.List;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import app.usecase.UseCase;

/**
 * Removes attachments, by their server ids, from a document of the given type.
 */
public final class DeleteAttachUseCase extends UseCase<DeleteAttachUseCase.Params> {
    private final DocDeleteAttachDs docDeleteAttachDs;

    public DeleteAttachUseCase(DocDeleteAttachDs docDeleteAttachDs) {
        Intrinsics.checkNotNullParameter(docDeleteAttachDs, "docDeleteAttachDs");
        this.docDeleteAttachDs = docDeleteAttachDs;
    }

    @Override
    protected Completable buildUseCase(Params params) {
        // A call without Params throws IllegalArgumentException when the use case is built, rather
        // than sending a request with no document.
        if (params == null) {
            throw new IllegalArgumentException("Params are required");
        }
        return this.docDeleteAttachDs.delete(new DocAttachListRequest(params.getDocType(), params.getDocId(), params.getAttachIds()));
    }

    public static final class Params {
        private final String docType;
        private final long docId;
        private final List<Long> attachIds;

        public Params(String docType, long docId, List<Long> attachIds) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(attachIds, "attachIds");
            this.docType = docType;
            this.docId = docId;
            // The caller's list is kept as is, not copied, so changes made to it before
            // buildUseCase runs reach the request; an empty list is passed on unchecked.
            this.attachIds = attachIds;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final List<Long> getAttachIds() {
            return this.attachIds;
        }
    }
}
