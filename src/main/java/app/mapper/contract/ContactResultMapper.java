package app.mapper.contract;

import api.response.ContactResponse;
import remote.provider.RequestSender;
import remote.request.ContactRequest;
import io.reactivex.Single;

/**
 * Contract for sending a ContactRequest and receiving a ContactResponse wrapped in Single.
 */
public interface ContactResultMapper extends RequestSender<ContactRequest, Single<ContactResponse>> {
    /** send under the name the device binding calls. */
    default Single<ContactResponse> execute(ContactRequest request) {
        return send(request);
    }
}
