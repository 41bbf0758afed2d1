package api.bindings;

import api.request.OperationDocContentRequest;
import response.OperationDocContentResponse;
import remote.provider.RequestSender;
import st.y_2;

/**
 * Fixes RequestSender to OperationDocContentRequest in and y_2<OperationDocContentResponse> out.
 */
public interface OperationDocContentHandler extends RequestSender<OperationDocContentRequest, y_2<OperationDocContentResponse>> {
}
