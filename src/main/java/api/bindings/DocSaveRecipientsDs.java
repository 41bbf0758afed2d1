package api.bindings;

import api.request.DocSaveRecipientsRequest;
import io.reactivex.Completable;

/**
 * Saves the recipients of a document (BankApi.setDocRecipients).
 */
public interface DocSaveRecipientsDs extends ActionHandlerE {
    Completable execute(DocSaveRecipientsRequest request);
}
