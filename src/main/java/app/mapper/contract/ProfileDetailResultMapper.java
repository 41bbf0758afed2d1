package app.mapper.contract;

import remote.provider.RequestSender;
import remote.request.ProfileDetailRequest;
import remote.result.DetailResult;
import st.y_2;

/**
 * Contract for a ProfileDetailRequest. It yields a DetailResult wrapped in y_2.
 */
public interface ProfileDetailResultMapper extends RequestSender<ProfileDetailRequest, y_2<DetailResult>> {
}
