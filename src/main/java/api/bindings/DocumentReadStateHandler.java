package api.bindings;

import api.request.DocumentReadState;
import remote.provider.RequestSender;
import st.b_2;

/**
 * Fixes both RequestSender type arguments: DocumentReadState in, b_2 out.
 */
public interface DocumentReadStateHandler extends RequestSender<DocumentReadState, b_2> {
}
