package api.response;

/**
 * Body of the bank server's answer to GET acceptCriteria/{docId} (BankApi.getAcceptCriteria).
 */
public final class AcceptCriterion {
    public AcceptCriterion() {
    }

    /** One accept criterion of the document: its name and how many of its signatures are given. */
    private String name;
    private int signedCount;
    private int totalCount;

    public final String getName() {
        return this.name;
    }

    public final int getSignedCount() {
        return this.signedCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }
}
