package api.bindings;

import api.request.RemoveClientCommentRequest;
import remote.provider.RequestSender;
import io.reactivex.Completable;

/**
 * Fixes RequestSender to RemoveClientCommentRequest, from the request package, and Completable out.
 */
public interface RemoveClientCommentHandler extends RequestSender<RemoveClientCommentRequest, Completable> {
}
