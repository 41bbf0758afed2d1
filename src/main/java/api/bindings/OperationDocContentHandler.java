package api.bindings;

import api.request.OperationDocContentRequest;
import response.OperationDocContentResponse;
import remote.provider.RequestSender;
import io.reactivex.Single;

/**
 * Fixes RequestSender to OperationDocContentRequest in and Single<OperationDocContentResponse> out.
 */
public interface OperationDocContentHandler extends RequestSender<OperationDocContentRequest, Single<OperationDocContentResponse>> {
}
