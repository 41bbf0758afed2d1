package api.response;

/**
 * Body of the bank server's answer to GET client/confirmSettings (BankApi.getConfirmSettings): the client's
 * confirmation means (see ConfirmTypesGetResponse).
 */
public final class ConfigResponse extends ConfirmTypesGetResponse {
    public ConfigResponse() {
        super(null);
    }
}
