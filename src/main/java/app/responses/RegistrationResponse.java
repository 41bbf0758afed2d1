package app.responses;

import api.ApiResponse;

/**
 * The bank server's answer to registering an SBP QR code's customer (the entry saved in the SBP
 * customers reference): the saved entry's id.
 */
public final class RegistrationResponse extends ApiResponse {
    public RegistrationResponse(String id) {
        super(id);
    }
}
