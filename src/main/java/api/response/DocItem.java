package api.response;

/**
 * Body of the bank server's answer to POST docs/{type}/list (BankApi.getDocList); GET docs/{type}/{docId} (BankApi.getDocument).
 */
public final class DocItem {
    public DocItem() {
    }
}
