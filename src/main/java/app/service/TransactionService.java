package app.service;

import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;
import document.DocModel;
import document.DocumentOperationResult;
import meta.MetaValue;

import st.b_2;
import st.y_2;

import kotlin.Pair;

public interface TransactionService extends BaseService {

    boolean isPosted();

    y_2<Map<String, MetaValue>> loadMeta(String id);

    y_2<Boolean> checkTransaction(String id, DocumentAction action);

    /**
     * force is a required primitive. Because params is wildcard-typed, any value type is accepted.
     */
    y_2<Pair<DocumentOperationResult, Map<String, Object>>> runTransaction(
            Map<String, ?> params, boolean force);

    /**
     * status is a boxed Long and may be null. data values are wildcard-typed, and every other
     * field is a String.
     */
    y_2<DocModel> postTransaction(
            String id,
            Map<String, ?> data,
            String type,
            Long status,
            String category,
            String accountId,
            String reason);

    b_2 cancelTransaction(String id);

    y_2<DocModel> transactionStatus(String id, String docId);

    /**
     * Answers at once with a primitive, unlike checkTransaction, which goes through y_2.
     */
    boolean isAllowed(String id);

}
