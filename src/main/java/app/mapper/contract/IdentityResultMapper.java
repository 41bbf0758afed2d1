package app.mapper.contract;

import remote.provider.RequestSender;
import remote.request.IdentityRequest;
import remote.result.IdentityResult;
import io.reactivex.Single;

/**
 * Contract for sending an IdentityRequest and receiving an IdentityResult wrapped in Single.
 */
public interface IdentityResultMapper extends RequestSender<IdentityRequest, Single<IdentityResult>> {
    /** send under the name the auth interactor calls. */
    default Single<IdentityResult> call(IdentityRequest request) {
        return send(request);
    }
}
