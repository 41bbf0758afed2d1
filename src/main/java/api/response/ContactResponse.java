package api.response;

/**
 * The answer to a confirmed device binding: the device's internal id and the password issued for
 * it (api.response.BindResponse).
 */
public interface ContactResponse {
    String getInternalId();

    String getPassword();
}
