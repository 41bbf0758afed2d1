package api.bindings;

import request.RemoveClientCommentRequest;
import remote.provider.RequestSender;
import st.b_2;

/**
 * Fixes RequestSender to RemoveClientCommentRequest, from the request package, and b_2 out.
 */
public interface RemoveClientCommentHandler extends RequestSender<RemoveClientCommentRequest, b_2> {
}
