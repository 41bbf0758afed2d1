package api.response;

/**
 * Body of the bank server's answer to GET client/accounts/{accountId}/restrictions (BankApi.getAccountRestrictions).
 */
public final class AccountRestrictions {
    public AccountRestrictions() {
    }
}
