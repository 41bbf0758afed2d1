package api.bindings;

import api.request.ClientContactRequest;
import api.response.CheckEmployeeLoginResponse;
import remote.provider.RequestSender;
import st.y_2;

/**
 * Takes ClientContactRequest and answers with y_2<CheckEmployeeLoginResponse>; both type arguments
 * are fixed here.
 */
public interface ClientContactHandler extends RequestSender<ClientContactRequest, y_2<CheckEmployeeLoginResponse>> {
}
