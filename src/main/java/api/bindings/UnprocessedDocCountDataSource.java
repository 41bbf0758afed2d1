package api.bindings;

import api.request.UnprocessedDocCountRequest;

/**
 * Data source the app reads through; SubjectRegistry in app.remote answers it from BankApi.
 */
public interface UnprocessedDocCountDataSource {
    void emit(String docType);
    io.reactivex.Observable<Long> execute(UnprocessedDocCountRequest request);
}
