package api.request;

/**
 * Body of POST docs/{type}/validate. No caller in this tree builds it yet, so it names no fields; the code that
 * builds it adds them.
 */
public final class DocValidateRequest {
    public DocValidateRequest() {
    }
}
