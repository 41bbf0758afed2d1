package api.response;

/**
 * A contractor as the server sends it; Contractor is its one form (GET contractors/...), and
 * ContractorMapper maps it.
 */
public interface ContractorResponse {
}
