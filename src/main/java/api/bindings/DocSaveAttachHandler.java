package api.bindings;

import api.request.DocSaveAttachRequest;
import remote.provider.RequestSender;
import io.reactivex.Completable;

/**
 * Fixes RequestSender to DocSaveAttachRequest in and Completable out.
 */
public interface DocSaveAttachHandler extends RequestSender<DocSaveAttachRequest, Completable> {
}
