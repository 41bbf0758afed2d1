package app.mapper.contract;

import remote.provider.RequestSender;
import remote.request.AddressRequest;
import remote.result.DetailResult;
import st.y_2;

/**
 * Contract for an AddressRequest. It yields a DetailResult, the same result type as profile
 * detail.
 */
public interface AddressResultMapper extends RequestSender<AddressRequest, y_2<DetailResult>> {
}
