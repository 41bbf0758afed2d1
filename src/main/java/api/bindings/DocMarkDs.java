package api.bindings;

import api.request.DocumentMarkRequest;
import io.reactivex.Completable;

/**
 * Marks or unmarks a document (BankApi.markDoc).
 */
public interface DocMarkDs {
    Completable execute(DocumentMarkRequest request);
}
