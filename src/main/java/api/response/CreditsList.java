package api.response;

/**
 * Body of the bank server's answer to GET credits/ (BankApi.getCreditList).
 */
public final class CreditsList {
    public CreditsList() {
    }
}
