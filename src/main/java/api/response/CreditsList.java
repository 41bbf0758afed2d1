package api.response;

/**
 * Body of the bank server's answer to GET credits/ (BankApi.getCreditList): the list of the
 * client's credits (Gson fills it as the JSON array it is).
 */
public final class CreditsList extends java.util.ArrayList<Credit> {
    public CreditsList() {
    }
}
