package api.response;

/**
 * Body of the bank server's answer to GET client/confirmSettings (BankApi.getConfirmSettings).
 */
public final class ConfigResponse {
    public ConfigResponse() {
    }
}
