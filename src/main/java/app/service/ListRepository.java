/*
 * Declares two asynchronous calls. One lists rows as string maps for an account using
 * integer-string pairs, and the other updates a document's state for a DocumentAction.
 */
package app.service;

import base.Repository;
import kotlin.Pair;
import app.action.DocumentAction;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;

public interface ListRepository extends Repository {
    Single<List<Map<String, String>>> listRows(String accountId, String itemCount, List<Pair<Integer, String>> startTime);
    Single<Boolean> updateState(String docId, DocumentAction action);
}
