package remote.result;

import response.OtpResponse;

/**
 * The answer to a request for a binding code: the code's data and the phone it went to, masked
 * (api.auth.response.ClientRegistration).
 */
public interface IdentityResult extends OtpResponse {
    String getMaskedPhone();
}
