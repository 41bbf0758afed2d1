package api.response;

/**
 * Body of the bank server's answer to GET refs/{refName} (BankApi.getRef).
 */
public final class RefData {
    public RefData() {
    }
}
