package api.bindings;

import api.request.CheckB2cSbpTransferRequest;
import api.response.CheckB2cSbpTransferResponse;
import remote.provider.RequestSender;
import st.y_2;

/**
 * Fixes RequestSender to CheckB2cSbpTransferRequest in and y_2<CheckB2cSbpTransferResponse> out.
 */
public interface CheckB2cSbpTransferHandler extends RequestSender<CheckB2cSbpTransferRequest, y_2<CheckB2cSbpTransferResponse>> {
}
