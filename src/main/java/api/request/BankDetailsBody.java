/*
 * Immutable group of four bank-detail strings with no null checks and no accessors;
 * BankDetailsRequest builds one from its own arguments.
 */
package api.request;

public final class BankDetailsBody {
    private final String bic;
    private final String account;
    private final String bankAccount;
    private final String bankName;

    public BankDetailsBody(String bic, String account, String bankAccount, String bankName) {
        this.bic = bic;
        this.account = account;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
    }
}
