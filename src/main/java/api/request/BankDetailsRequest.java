/*
 * Carries a contractor id plus four bank-detail strings, and bundles those strings into a
 * BankDetailsBody at construction so the id and the body can be read separately.
 */
package api.request;

public final class BankDetailsRequest {
    public static final int $stable = 8;
    private final long contractorId;
    private final String bic;
    private final String account;
    private final String bankAccount;
    private final String bankName;
    private final BankDetailsBody body;

    public BankDetailsRequest(long contractorId, String bic, String account, String bankAccount, String bankName) {
        this.contractorId = contractorId;
        this.bic = bic;
        this.account = account;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
        // The body is built once from the same arguments, so it always matches the values given;
        // none of them are null-checked.
        this.body = new BankDetailsBody(bic, account, bankAccount, bankName);
    }

    public final BankDetailsBody getBody() {
        return this.body;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
