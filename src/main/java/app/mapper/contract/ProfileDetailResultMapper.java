package app.mapper.contract;

import remote.provider.RequestSender;
import remote.request.ProfileDetailRequest;
import remote.result.DetailResult;
import io.reactivex.Single;

/**
 * Contract for a ProfileDetailRequest. It yields a DetailResult wrapped in Single.
 */
public interface ProfileDetailResultMapper extends RequestSender<ProfileDetailRequest, Single<DetailResult>> {
    /** send under the name the organization sign-in calls. */
    default Single<DetailResult> execute(ProfileDetailRequest request) {
        return send(request);
    }
}
