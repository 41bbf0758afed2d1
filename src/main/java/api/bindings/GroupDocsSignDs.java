package api.bindings;

/**
 * Signs a group of documents (BulkFetcher answers GroupSignDocumentsDs from BankApi.signDocList).
 */
public interface GroupDocsSignDs extends GroupSignDocumentsDs {
}
