package media;

import app.statement.DocumentFilter;

/**
 * The account statement asked from the bank (MediaRepository): the page (first index, size), who and
 * which account it is asked for, the period and the operation-type filter, as
 * app.documents5.StatementDocumentRepository puts them into the request (StatementRequestBody's
 * slots, in its order: first index, page size, client, account, dates, account number, operation
 * type). filter.OperationsFilter implements it.
 */
public interface MediaSource extends DocumentFilter {
    /** The index of the first operation asked for (the request's firstIndex). */
    int getOffset();

    /** How many operations a page holds. */
    int getLimit();

    /** The client the statement is asked for (the request's clientId slot). */
    String getSortField();

    /** The account id the statement is asked for (the request's accountId slot). */
    String getSortDirection();

    /** The account number (the request's slot after the dates). */
    String getSearchText();

    /** The operation type the statement is narrowed to ("" = all). */
    String getExtendedQuery();

    /** The order of the operations asked for: "-1" newest first, "1" oldest first. */
    String getOrdering();
}
