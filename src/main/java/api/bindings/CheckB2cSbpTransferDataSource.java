package api.bindings;

import api.request.CheckB2cSbpTransferRequest;
import api.response.CheckB2cSbpTransferResponse;
import io.reactivex.Single;

/**
 * Checks an SBP (fast payments) transfer to a private person before it is sent: the SBP data
 * sources' name for CheckB2cSbpTransferHandler; execute is send. app.remote.CheckB2cSbpTransferSource
 * answers it from BankApi.
 */
public interface CheckB2cSbpTransferDataSource extends CheckB2cSbpTransferHandler {
    default Single<CheckB2cSbpTransferResponse> execute(CheckB2cSbpTransferRequest request) {
        return send(request);
    }
}
