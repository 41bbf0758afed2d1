package api.response;

/**
 * Body of the bank server's answer to GET construction/docLists/weblite (BankApi.getConstructorDocLists).
 */
public final class ConstructionDocList {
    public ConstructionDocList() {
    }
}
