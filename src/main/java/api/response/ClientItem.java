package api.response;

/**
 * Body of the bank server's answer to GET mobile/clients (BankApi.getMobileClients).
 */
public final class ClientItem {
    public ClientItem() {
    }
}
