package app.mapper.contract;

import api.response.ContactResponse;
import remote.provider.RequestSender;
import remote.request.ContactRequest;
import st.y_2;

/**
 * Contract for sending a ContactRequest and receiving a ContactResponse wrapped in y_2.
 */
public interface ContactResultMapper extends RequestSender<ContactRequest, y_2<ContactResponse>> {
}
