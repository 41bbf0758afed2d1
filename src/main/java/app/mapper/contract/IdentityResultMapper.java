package app.mapper.contract;

import remote.provider.RequestSender;
import remote.request.IdentityRequest;
import remote.result.IdentityResult;
import st.y_2;

/**
 * Contract for sending an IdentityRequest and receiving an IdentityResult wrapped in y_2.
 */
public interface IdentityResultMapper extends RequestSender<IdentityRequest, y_2<IdentityResult>> {
}
