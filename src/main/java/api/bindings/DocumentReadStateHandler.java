package api.bindings;

import api.request.DocumentReadState;
import remote.provider.RequestSender;
import io.reactivex.Completable;

/**
 * Fixes both RequestSender type arguments: DocumentReadState in, Completable out.
 */
public interface DocumentReadStateHandler extends RequestSender<DocumentReadState, Completable> {
}
