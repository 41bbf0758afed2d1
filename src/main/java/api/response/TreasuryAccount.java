package api.response;

/**
 * Body of the bank server's answer to GET treasuryAccounts/{bic} (BankApi.getTreasuryAccounts).
 */
public final class TreasuryAccount {
    public TreasuryAccount() {
    }
}
