package api.response;

/**
 * Body of the bank server's answer to GET construction/docs/weblite (BankApi.getConstructorDocs).
 */
public final class ConstructionDoc {
    public ConstructionDoc() {
    }
}
