package api.bindings;

import api.request.DocumentSignRequest;
import api.response.DocValidity;
import remote.provider.RequestSender;
import st.y_2;

import java.util.List;

/**
 * The result is List<? extends DocValidity>, so callers can read items as DocValidity but cannot
 * add non-null items.
 */
public interface ListActionHandler extends RequestSender<DocumentSignRequest, y_2<List<? extends DocValidity>>> {
}
