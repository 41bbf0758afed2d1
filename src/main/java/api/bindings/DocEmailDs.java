package api.bindings;

import api.request.DocEmailRequest;
import io.reactivex.Completable;

/**
 * Sends documents' info by e-mail (BankApi.sendDocumentsInfoByEmail).
 */
public interface DocEmailDs {
    Completable execute(DocEmailRequest request);
}
