package api.bindings;

import api.request.DocumentSignRequest;
import api.response.DocValidity;
import remote.provider.RequestSender;
import io.reactivex.Single;

import java.util.List;

/**
 * The result is List<? extends DocValidity>, so callers can read items as DocValidity but cannot
 * add non-null items.
 */
public interface ListActionHandler extends RequestSender<DocumentSignRequest, Single<List<? extends DocValidity>>> {
}
