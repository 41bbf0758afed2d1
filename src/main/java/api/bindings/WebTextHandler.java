package api.bindings;

import api.request.WebTextRequest;
import response.WebTextResponse;
import remote.provider.RequestSender;
import io.reactivex.Single;

/**
 * Fixes RequestSender to WebTextRequest in and Single<WebTextResponse> out.
 */
public interface WebTextHandler extends RequestSender<WebTextRequest, Single<WebTextResponse>> {
}
