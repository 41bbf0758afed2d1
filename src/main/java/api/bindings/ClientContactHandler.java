package api.bindings;

import api.request.ClientContactRequest;
import api.response.CheckEmployeeLoginResponse;
import remote.provider.RequestSender;
import io.reactivex.Single;

/**
 * Takes ClientContactRequest and answers with Single<CheckEmployeeLoginResponse>; both type arguments
 * are fixed here.
 */
public interface ClientContactHandler extends RequestSender<ClientContactRequest, Single<CheckEmployeeLoginResponse>> {
}
