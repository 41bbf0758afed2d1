package api.bindings;

import api.request.CheckB2cSbpTransferRequest;
import api.response.CheckB2cSbpTransferResponse;
import remote.provider.RequestSender;
import io.reactivex.Single;

/**
 * Fixes RequestSender to CheckB2cSbpTransferRequest in and Single<CheckB2cSbpTransferResponse> out.
 */
public interface CheckB2cSbpTransferHandler extends RequestSender<CheckB2cSbpTransferRequest, Single<CheckB2cSbpTransferResponse>> {
}
