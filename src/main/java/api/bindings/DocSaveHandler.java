package api.bindings;

import api.request.DocSaveRequest;
import api.response.DocSaveResponse;
import remote.provider.RequestSender;
import io.reactivex.Single;

/**
 * Fixes RequestSender to DocSaveRequest in and Single<DocSaveResponse> out.
 */
public interface DocSaveHandler extends RequestSender<DocSaveRequest, Single<DocSaveResponse>> {
}
