package api.response;

/**
 * A credit as the server sends it; Credit (GET credits/{id}) is its one form, and StatementMapper
 * maps it.
 */
public interface CreditResponse {
}
