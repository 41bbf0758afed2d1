package api.response;

/**
 * Body of the bank server's answer to GET acceptCriteria/{docId} (BankApi.getAcceptCriteria).
 */
public final class AcceptCriterion {
    public AcceptCriterion() {
    }
}
