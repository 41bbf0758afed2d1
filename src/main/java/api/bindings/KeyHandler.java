package api.bindings;

import api.request.KeyRequest;
import api.response.KeyResponse;
import remote.provider.RequestSender;
import io.reactivex.Single;

/**
 * Fixes RequestSender to KeyRequest in and Single<KeyResponse> out.
 */
public interface KeyHandler extends RequestSender<KeyRequest, Single<KeyResponse>> {
}
