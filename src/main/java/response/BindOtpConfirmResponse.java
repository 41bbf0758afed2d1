package response;

import api.response.BindResponse;

/**
 * The answer to the confirmation of a device binding by one-time code: the device's internal id
 * and the password issued for the device (read as a BindResponse).
 */
public final class BindOtpConfirmResponse extends BindResponse {
    public BindOtpConfirmResponse(String internalId, String password) {
        super(internalId, password);
    }
}
