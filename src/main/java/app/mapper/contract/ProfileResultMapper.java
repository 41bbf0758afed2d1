package app.mapper.contract;

import remote.provider.RequestSender;
import remote.request.ProfileRequest;
import remote.result.ProfileResult;
import st.y_2;

/**
 * Contract for sending a ProfileRequest and receiving a ProfileResult wrapped in y_2.
 */
public interface ProfileResultMapper extends RequestSender<ProfileRequest, y_2<ProfileResult>> {
}
