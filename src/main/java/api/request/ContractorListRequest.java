package api.request;

/**
 * Request with no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class ContractorListRequest {
    public ContractorListRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContractorListRequest;
    }

    @Override
    public int hashCode() {
        return ContractorListRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "ContractorListRequest()";
    }
}
