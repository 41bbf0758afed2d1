package api.bindings;

import api.request.DocAttachListRequest;
import io.reactivex.Completable;

/**
 * Deletes the listed attachments of a document.
 */
public interface DocDeleteAttachDs {
    Completable delete(DocAttachListRequest request);
}
