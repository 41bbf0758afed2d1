package app.mapper.contract;

import remote.provider.RequestSender;
import remote.request.ProfileRequest;
import remote.result.ProfileResult;
import io.reactivex.Single;

/**
 * Contract for sending a ProfileRequest and receiving a ProfileResult wrapped in Single.
 */
public interface ProfileResultMapper extends RequestSender<ProfileRequest, Single<ProfileResult>> {
    /** send under the name the auth interactor calls. */
    default Single<ProfileResult> call(ProfileRequest request) {
        return send(request);
    }
}
