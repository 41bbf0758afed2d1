package api.bindings;

import api.request.DocSaveAttachRequest;
import remote.provider.RequestSender;
import st.b_2;

/**
 * Fixes RequestSender to DocSaveAttachRequest in and b_2 out.
 */
public interface DocSaveAttachHandler extends RequestSender<DocSaveAttachRequest, b_2> {
}
