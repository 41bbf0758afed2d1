package app.service;

import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;
import app.document.DocModel;
import document.DocumentOperationResult;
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
    Single<Pair<DocumentOperationResult, Map<String, Object>>> runTransaction(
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

}
