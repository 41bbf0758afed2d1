package api.request;

/**
 * New details of one of a contractor's accounts (POST contractors/{contractorId}/accounts/{accountId}):
 * BIC, account number, the bank's correspondent account and the bank's name.
 */
public final class EventRecordRequest {
    private final long contractorId;
    private final long accountId;
    private final String bic;
    private final String account;
    private final String bankAccount;
    private final String bankName;

    public EventRecordRequest(long contractorId, long accountId, String bic, String account, String bankAccount, String bankName) {
        this.contractorId = contractorId;
        this.accountId = accountId;
        this.bic = bic;
        this.account = account;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    /** The body sent to the bank. */
    public final BankDetailsBody getBody() {
        return new BankDetailsBody(this.bic, this.account, this.bankAccount, this.bankName);
    }

    @Override
    public String toString() {
        return "EventRecordRequest(contractorId=" + this.contractorId + ", accountId=" + this.accountId + ", bic=" + this.bic
                + ", account=" + this.account + ", bankAccount=" + this.bankAccount + ", bankName=" + this.bankName + ')';
    }
}
