/*
 * Declares document operations that each return a Completable, so callers learn only completion or
 * failure: changing status to a CardFilter value, deleting, saving a draft, renaming, archiving
 * with a payment reference, cancelling and scheduling a reminder.
 */
package app.api;

import java.util.Date;

import card.CardFilter;

import io.reactivex.Completable;

import base.BaseApi;

public interface DocumentManagementApi extends BaseApi {
    Completable updateStatus(String token, CardFilter newStatus, String documentId);
    Completable deleteDocument(long timeout, String token);
    Completable saveDraft(String token, String documentId, String comment);
    Completable renameDocument(String title, String token);
    Completable archiveDocument(String token, String docId, String paymentReference);
    Completable cancelOperation(String token, String documentId);
    Completable scheduleReminder(String city, String date, String operationType, Date date2);
}
