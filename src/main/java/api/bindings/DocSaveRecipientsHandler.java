package api.bindings;

import api.request.DocSaveRecipientsRequest;
import remote.provider.RequestSender;
import st.b_2;

/**
 * Fixes RequestSender to DocSaveRecipientsRequest in and b_2 out.
 */
public interface DocSaveRecipientsHandler extends RequestSender<DocSaveRecipientsRequest, b_2> {
}
