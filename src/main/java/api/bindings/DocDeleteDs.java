package api.bindings;

/**
 * Deletes one document (SetSource answers RemoveDocDs from BankApi.removeDoc).
 */
public interface DocDeleteDs extends RemoveDocDs {
}
