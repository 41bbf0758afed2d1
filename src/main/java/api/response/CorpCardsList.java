package api.response;

/**
 * Body of the bank server's answer to GET corpCards (BankApi.getCorpCards).
 */
public final class CorpCardsList {
    public CorpCardsList() {
    }
}
