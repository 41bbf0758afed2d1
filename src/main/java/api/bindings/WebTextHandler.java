package api.bindings;

import api.request.WebTextRequest;
import response.WebTextResponse;
import remote.provider.RequestSender;
import st.y_2;

/**
 * Fixes RequestSender to WebTextRequest in and y_2<WebTextResponse> out.
 */
public interface WebTextHandler extends RequestSender<WebTextRequest, y_2<WebTextResponse>> {
}
