package api.request;

/**
 * Body of POST contractors/{contractorId}/accounts/{accountId}. No caller in this tree builds it yet, so it names no fields; the code that
 * builds it adds them.
 */
public final class ContractorAccountRequest {
    public ContractorAccountRequest() {
    }
}
