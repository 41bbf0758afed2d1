package api.bindings;

import api.request.DocSaveRequest;
import response.DocSaveResponse;
import remote.provider.RequestSender;
import st.y_2;

/**
 * Fixes RequestSender to DocSaveRequest in and y_2<DocSaveResponse> out.
 */
public interface DocSaveHandler extends RequestSender<DocSaveRequest, y_2<DocSaveResponse>> {
}
