/*
 * Binds address requests to the generic sender: execute hands an AddressRequest straight to send
 * and returns the resulting Single<DetailResult>.
 */
package app.mapper.contract;

import remote.provider.RequestSender;
import remote.request.AddressRequest;
import remote.result.DetailResult;
import io.reactivex.Single;

public interface AddressResultMapper extends RequestSender<AddressRequest, Single<DetailResult>> {
    /** send under the data-source name. */
    default Single<DetailResult> execute(AddressRequest request) {
        return send(request);
    }
}
