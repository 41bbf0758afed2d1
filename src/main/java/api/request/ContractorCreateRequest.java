package api.request;

/**
 * Body of POST contractors. No caller in this tree builds it yet, so it names no fields; the code that
 * builds it adds them.
 */
public final class ContractorCreateRequest {
    public ContractorCreateRequest() {
    }
}
