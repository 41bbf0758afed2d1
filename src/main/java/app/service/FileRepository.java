/*
 * Declares document file operations. They delete a document, load its File, update its state for a
 * DocumentAction, fetch a LetterScreenModel entry for a stage and block, count records and save an
 * entry with a reply message. Work that may take time is wrapped in RxJava types.
 */
package app.service;

import base.Repository;
import app.action.DocumentAction;
import letter.model.LetterScreenModel;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;

/**
 * Plain boolean checks answer immediately; loading, counting and saving go through Single or Completable.
 */
public interface FileRepository extends Repository {
    Completable delete(String docId);
    Single<File> loadFile(String docId);
    Single<Boolean> updateState(String docId, DocumentAction action);
    boolean isEnabled(String key);
    Single<Boolean> isReady();
    boolean isEmpty();
    /**
     * The force flag is only passed through; what it changes is left to the implementation.
     */
    Single<LetterScreenModel> fetchEntry(String currentStage, String blockId, boolean force);
    boolean isClosed();
    Completable setFlag(String currentStage, boolean wait);
    /**
     * The primitive long documentId cannot be null, but docKind is a boxed Long, so this signature
     * admits null for it.
     */
    Single<Integer> countRecords(long documentId, String documentPath, String cardType, Long docKind, String requestType, String confirmLink);
    Completable saveEntry(String fileId, String replyMessage, boolean recipient);
}
