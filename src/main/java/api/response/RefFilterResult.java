package api.response;

/**
 * Body of the bank server's answer to POST refs/{refName}/filter (BankApi.filterRef).
 */
public final class RefFilterResult {
    public RefFilterResult() {
    }
}
