package api.bindings;

import api.request.DocSaveRecipientsRequest;
import remote.provider.RequestSender;
import io.reactivex.Completable;

/**
 * Fixes RequestSender to DocSaveRecipientsRequest in and Completable out.
 */
public interface DocSaveRecipientsHandler extends RequestSender<DocSaveRecipientsRequest, Completable> {
}
