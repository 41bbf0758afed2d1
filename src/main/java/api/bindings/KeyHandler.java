package api.bindings;

import api.request.KeyRequest;
import response.KeyResponse;
import remote.provider.RequestSender;
import st.y_2;

/**
 * Fixes RequestSender to KeyRequest in and y_2<KeyResponse> out.
 */
public interface KeyHandler extends RequestSender<KeyRequest, y_2<KeyResponse>> {
}
