package app.service;

import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;
import app.document.DocModel;
import api.response.ResultMap;
import meta.MetaValue;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

public interface TransactionService extends BaseService {

    boolean isPosted();

    Single<Map<String, MetaValue>> loadMeta(String id);

    Single<Boolean> checkTransaction(String id, DocumentAction action);

    /**
     * force is a required primitive. Because params is wildcard-typed, any value type is accepted.
     */
    Single<Pair<ResultMap, Map<String, Object>>> runTransaction(
            Map<String, ?> params, boolean force);

    /**
     * status is a boxed Long and may be null. data values are wildcard-typed, and every other
     * field is a String.
     */
    Single<DocModel> postTransaction(
            String id,
            Map<String, ?> data,
            String type,
            Long status,
            String category,
            String accountId,
            String reason);

    Completable cancelTransaction(String id);

    Single<DocModel> transactionStatus(String id, String docId);

    /**
     * Answers at once with a primitive, unlike checkTransaction, which goes through Single.
     */
    boolean isAllowed(String id);

    // The names the implementer (DocumentSignInteractor) gives the operations above.

    /** The document meta of type (loadMeta). */
    Single<Map<String, MetaValue>> getDocumentMeta(String type);

    /** Whether the document right action on docType is granted (checkTransaction). */
    Single<Boolean> checkDocumentRight(String docType, DocumentAction action);

    /** Whether a fingerprint password is kept for the key keyId (isAllowed). */
    boolean hasFingerprintPassword(String keyId);

    // The names QrCodePresenter calls.

    /** Whether the key keyId may sign with its kept fingerprint password (isAllowed). */
    default boolean hasKey(String keyId) {
        return isAllowed(keyId);
    }

    /** The right to act on the QR code activation docType (checkTransaction). */
    default Single<Boolean> activate(String docType, DocumentAction action) {
        return checkTransaction(docType, action);
    }

    /** The meta of the document type, whose fields are the payment's status parameters (loadMeta). */
    default Single<Map<String, MetaValue>> getStatusMap(String type) {
        return loadMeta(type);
    }
}
