package app.service;

import base.Repository;
import app.action.DocumentAction;
import api.response.ResultMap;
import app.settings2.ConnectionMode;
import app.mode.ActionMode;
import model.ConstructorDocument;
import app.documents5.ConstructorDocModel;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Pair;
import java.io.File;
import java.util.List;
import java.util.Map;

public interface RemoteRepository extends Repository {
    Completable deleteDoc(String docType, String docId);
    Single<File> downloadFile(String operation, String docId);
    Single<ConstructorDocument> loadDocScreen(String docType, String docId, ActionMode action);
    /**
     * Nine arguments in a fixed order; most are strings, so swapped positions still compile.
     */
    Completable changeDocStatus(String fileId, String recipient, String body, Long docKind, String filePath, String requestType, ConnectionMode cardType, String confirmLink, String requestDate);
    Single<Boolean> checkDocRight(String docType, DocumentAction docRightType);
    boolean isEnabled(String key);
    Single<List<ConstructorDocModel>> listCategories();
    /**
     * Each entry pairs a string with its own list of Category.
     */
    Single<List<Pair<String, List<ConstructorDocModel>>>> listGroupedCategories();
    Single<String> postRequest(String replyMessage, String fileId, Map<String, ?> map, String extra);
    Single<Boolean> checkStatus(String cardType);
    boolean isClosed();
    /**
     * Shares its first three arguments with postRequest, which alone takes the extra string.
     */
    Single<ResultMap> getRequest(String replyMessage, String fileId, Map<String, ?> map);
    /**
     * docKind is a boxed Long that may be null; the other filters are strings.
     */
    Single<Integer> countRemote(String currentStage, String blockId, String cardType, Long docKind, String requestDate, String confirmLink, String recipient);
    Completable syncPair(String cardType, String selectedTabName);
    /** The constructor documents the user may create (for the "has documents" check). */
    default Single<List<ConstructorDocModel>> getDocs() {
        return listCategories();
    }

    /** Checks the content on the server: field errors and warnings. The id is null for a new document. */
    default Single<ResultMap> checkDocument(String docType, String docId, Map<String, ?> content) {
        return getRequest(docType, docId, content);
    }

    /** The document's form for the given action; the id is null for a new document. */
    default Single<ConstructorDocument> getDocument(String docType, String docId, ActionMode action) {
        return loadDocScreen(docType, docId, action);
    }

    /** Saves the document (creating it when the id is null); emits its id. */
    default Single<String> createDocument(String docType, String docId, Map<String, ?> content, String clientComment) {
        return postRequest(docType, docId, content, clientComment);
    }

    /** Signs the saved document with the key: its id, number, password, storage and type. */
    default Single<Integer> signDocument(String docType, String docId, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        return countRemote(docType, docId, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, signKeyType);
    }

    default Completable deleteDocument(String docType, String docId) {
        return deleteDoc(docType, docId);
    }

    /** Whether the key's password is kept for fingerprint signing. */
    default boolean hasKey(String keyId) {
        return isEnabled(keyId);
    }

    /** Whether the user may sign (and so send) documents of this type and has a key to do it. */
    default Single<Boolean> isSendAllowed(String docType) {
        return checkStatus(docType);
    }
}
